// Stand-in for the documentation framework's processor that adds a tag's text as a named entry.
package mc.docgen.tags;

import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.entries.EntryNode;
import mc.docgen.structure.entries.TextEntry;

public class TextTagProcessor implements ITagProcessor {
	private final String tagName;

	public TextTagProcessor() {
		this(null);
	}

	public TextTagProcessor(String tagName) {
		this.tagName = tagName;
	}

	public String processTag(String tagName, String tagRest, DocNode node, DocStringParser parser, boolean inline) {
		if (!tagName.equals(this.tagName))
			return null;
		node.addNamedEntry(capitalize(tagName), createEntry(tagName, tagRest, node, parser));
		return "";
	}

	protected EntryNode createEntry(String name, String text, DocNode node, DocStringParser parser) {
		return new TextEntry(parser.parseText(text));
	}

	protected String capitalize(String name) { return name.substring(0, 1).toUpperCase() + name.substring(1); }
}
