// Stand-in for the type language's type variable.
package mc.types._ast;

import mc.ast.ASTNode;

public class ASTTypeVariableDeclaration extends ASTNode {
	private final String name;

	public ASTTypeVariableDeclaration(String name) {
		this.name = name;
	}

	public String getName() { return name; }
}
