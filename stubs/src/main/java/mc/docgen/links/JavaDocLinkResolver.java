// Stand-in for the documentation framework's resolver of links to generated API pages.
package mc.docgen.links;

import java.io.File;
import java.net.URI;

public class JavaDocLinkResolver {
	private final URI remote;
	private final URI local;

	public JavaDocLinkResolver(URI remote, URI local) {
		this.remote = remote;
		this.local = local;
	}

	public String resolve(String name) {
		String page = name.replace('.', '/') + ".html";
		if ("file".equals(local.getScheme()) && !new File(local.getSchemeSpecificPart(), page).exists())
			return null;
		return remote + page;
	}
}
