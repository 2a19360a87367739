// Stand-in for the documentation framework's text entry.
package mc.docgen.structure.entries;

public class TextEntry extends EntryNode {
	private final String text;

	public TextEntry(String text) {
		this.text = text;
	}

	public String getText() { return text; }
}
