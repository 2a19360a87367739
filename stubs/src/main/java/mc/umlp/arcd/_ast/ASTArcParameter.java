// Stand-in for the component language's component parameter.
package mc.umlp.arcd._ast;

import mc.ast.ASTNode;

public class ASTArcParameter extends ASTNode {
	private final String name;

	public ASTArcParameter(String name) {
		this.name = name;
	}

	public String getName() { return name; }
}
