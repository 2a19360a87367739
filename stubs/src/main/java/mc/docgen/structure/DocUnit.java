// Stand-in for the documentation framework's unit: a node that gets a page of its own.
package mc.docgen.structure;

import mc.ast.ASTNode;

public class DocUnit extends DocNode implements IDocAstNode {
	public DocUnit(String name, ASTNode astNode) {
		super(name, astNode);
	}
}
