// Stand-in for the component language's component node.
package mc.umlp.arcd._ast;

import mc.umlp.common._ast.UMLPNode;

public class ASTArcComponent extends UMLPNode {
	private final String name;
	private final ASTArcComponentHead head;

	public ASTArcComponent(String name, ASTArcComponentHead head, ASTArcComponentBody body) {
		super(head, body);
		this.name = name;
		this.head = head;
	}

	public String getName() { return name; }

	public ASTArcComponentHead getHead() { return head; }

	public boolean isInnerComponent() { return getMainParent() != null; }
}
