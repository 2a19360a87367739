// Stand-in for the documentation framework's named entry of a node.
package mc.docgen.structure.entries;

public abstract class EntryNode {
	public abstract String getText();
}
