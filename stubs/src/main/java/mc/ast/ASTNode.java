// Stand-in for the modelling framework's AST node.
package mc.ast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLRoot;

public class ASTNode {
	private ASTNode parent;
	private DSLRoot<?> root;
	private SourcePosition start;
	private final List<ASTNode> children = new ArrayList<>();
	private final List<String> preComments = new ArrayList<>();
	private final Map<String, Object> annotations = new HashMap<>();

	public ASTNode(ASTNode... children) {
		for (ASTNode c : children)
			if (c != null)
				add_Child(c);
	}

	public ASTNode get_Parent() { return parent; }

	public List<ASTNode> get_Children() { return children; }

	public <T extends ASTNode> T add_Child(T child) {
		((ASTNode) child).parent = this;
		children.add(child);
		return child;
	}

	public DSLRoot<?> get_root() {
		ASTNode n = this;
		while (n.parent != null)
			n = n.parent;
		return n.root;
	}

	public void set_Root(DSLRoot<?> root) { this.root = root; }

	public List<String> get_PreComments() { return preComments; }

	public Object get_Annotation(String key) { return annotations.get(key); }

	public void add_Annotation(String key, Object value) { annotations.put(key, value); }

	public SourcePosition get_SourcePositionStart() { return start; }

	public void set_SourcePositionStart(SourcePosition start) { this.start = start; }
}
