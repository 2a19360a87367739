// Stand-in for the component language's base of component, port and subcomponent nodes.
package mc.umlp.common._ast;

import mc.ast.ASTNode;
import mc.umlp.arcd._ast.ASTArcComponent;

public abstract class UMLPNode extends ASTNode {
	protected UMLPNode(ASTNode... children) {
		super(children);
	}

	public ASTArcComponent getMainParent() {
		ASTNode n = get_Parent();
		while (n != null && !(n instanceof ASTArcComponent))
			n = n.get_Parent();
		return (ASTArcComponent) n;
	}
}
