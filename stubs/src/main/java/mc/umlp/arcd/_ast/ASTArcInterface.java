// Stand-in for the component language's port statement.
package mc.umlp.arcd._ast;

import mc.ast.ASTList;
import mc.ast.ASTNode;

public class ASTArcInterface extends ASTNode {
	public ASTArcInterface(ASTList<ASTArcPort> ports) {
		super(ports);
	}
}
