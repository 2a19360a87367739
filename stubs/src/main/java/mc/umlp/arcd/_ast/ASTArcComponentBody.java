// Stand-in for the component language's component body.
package mc.umlp.arcd._ast;

import mc.ast.ASTList;
import mc.ast.ASTNode;

public class ASTArcComponentBody extends ASTNode {
	public ASTArcComponentBody(ASTList<ASTNode> elements) {
		super(elements);
	}
}
