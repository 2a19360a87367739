// Stand-in for the component language's parameter list.
package mc.umlp.arcd._ast;

import mc.ast.ASTList;

public class ASTArcParameterList extends ASTList<ASTArcParameter> {
}
