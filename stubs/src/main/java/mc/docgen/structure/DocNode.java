// Stand-in for the documentation framework's structure node.
package mc.docgen.structure;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mc.ast.ASTNode;
import mc.docgen.structure.entries.EntryNode;

public class DocNode {
	private final String name;
	private final ASTNode astNode;
	private DocNode parent;
	private String typeName;
	private String qualifiedName;
	private String text = "";
	private final List<DocNode> children = new ArrayList<>();
	private final Map<String, List<EntryNode>> namedEntries = new LinkedHashMap<>();

	public DocNode(String name, ASTNode astNode) {
		this.name = name;
		this.astNode = astNode;
	}

	public String getName() { return name; }

	public ASTNode getASTNode() { return astNode; }

	public String getTypeName() { return typeName; }

	public void setTypeName(String typeName) { this.typeName = typeName; }

	public String getQualifiedName() {
		if (qualifiedName != null)
			return qualifiedName;
		return parent == null ? name : parent.getQualifiedName() + "." + name;
	}

	public void setQualifiedName(String qualifiedName) { this.qualifiedName = qualifiedName; }

	public String getText() { return text; }

	public void setText(String text) { this.text = text; }

	public List<DocNode> getChildren() { return children; }

	public void addChild(DocNode child) {
		child.parent = this;
		children.add(child);
	}

	public Map<String, List<EntryNode>> getNamedEntries() { return namedEntries; }

	public void addNamedEntry(String name, EntryNode entry) { namedEntries.computeIfAbsent(name, k -> new ArrayList<>()).add(entry); }
}
