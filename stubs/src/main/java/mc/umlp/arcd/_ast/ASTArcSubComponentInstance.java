// Stand-in for the component language's named subcomponent instance.
package mc.umlp.arcd._ast;

import mc.umlp.common._ast.UMLPNode;

public class ASTArcSubComponentInstance extends UMLPNode {
	private final String name;

	public ASTArcSubComponentInstance(String name) {
		this.name = name;
	}

	public String printName() { return name; }
}
