// Stand-in for the documentation framework's structure: the tree of packages, units and leaves.
package mc.docgen.structure;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import mc.ast.ASTNode;

public class DocStructure {
	private final Deque<DocNode> open = new ArrayDeque<>();
	private final List<DocNode> nodes = new ArrayList<>();

	public List<DocNode> getNodes() { return nodes; }

	public void beginPackage(String name) { open.push(new DocNode(name, null)); }

	public void endPackage() { open.pop(); }

	public DocUnit beginUnit(String name, ASTNode ast) {
		DocUnit unit = add(new DocUnit(name, ast));
		open.push(unit);
		return unit;
	}

	public void endUnit() { open.pop(); }

	public DocLeaf addLeaf(String name, ASTNode ast) { return add(new DocLeaf(name, ast)); }

	private <N extends DocNode> N add(N node) {
		if (!open.isEmpty())
			open.peek().addChild(node);
		nodes.add(node);
		return node;
	}
}
