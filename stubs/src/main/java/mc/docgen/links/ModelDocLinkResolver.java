// Stand-in for the documentation framework's resolver of links to other model documentation.
package mc.docgen.links;

import java.net.URI;

public class ModelDocLinkResolver extends JavaDocLinkResolver {
	public ModelDocLinkResolver(URI remote, URI local) {
		super(remote, local);
	}
}
