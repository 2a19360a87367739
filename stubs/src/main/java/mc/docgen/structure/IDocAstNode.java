// Stand-in for the documentation framework's link from a structure node to its AST node.
package mc.docgen.structure;

import mc.ast.ASTNode;

public interface IDocAstNode {
	ASTNode getASTNode();
}
