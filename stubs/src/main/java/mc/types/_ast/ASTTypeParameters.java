// Stand-in for the type language's type parameter list.
package mc.types._ast;

import mc.ast.ASTList;
import mc.ast.ASTNode;

public class ASTTypeParameters extends ASTNode {
	private final ASTList<ASTTypeVariableDeclaration> typeVariableDeclarations;

	public ASTTypeParameters(ASTList<ASTTypeVariableDeclaration> typeVariableDeclarations) {
		super(typeVariableDeclarations);
		this.typeVariableDeclarations = typeVariableDeclarations;
	}

	public ASTList<ASTTypeVariableDeclaration> getTypeVariableDeclarations() { return typeVariableDeclarations; }
}
