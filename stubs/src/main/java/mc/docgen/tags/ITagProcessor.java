// Stand-in for the documentation framework's tag processor.
package mc.docgen.tags;

import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;

public interface ITagProcessor {
	String processTag(String tagName, String tagRest, DocNode node, DocStringParser parser, boolean inline);
}
