// Stand-in for the documentation framework's leaf: a member listed on its unit's page.
package mc.docgen.structure;

import mc.ast.ASTNode;

public class DocLeaf extends DocNode implements IDocAstNode {
	private ASTNode astCommentNode;

	public DocLeaf(String name, ASTNode astNode) {
		super(name, astNode);
	}

	public ASTNode getASTCommentNode() { return astCommentNode; }

	public void setASTCommentNode(ASTNode astCommentNode) { this.astCommentNode = astCommentNode; }
}
