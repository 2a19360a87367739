// Stand-in for the modelling framework's root of a parsed model file.
package mc;

import mc.ast.ASTNode;

public class DSLRoot<T extends ASTNode> {
	private final String filename;
	private final T ast;

	public DSLRoot(String filename, T ast) {
		this.filename = filename;
		this.ast = ast;
		ast.set_Root(this);
	}

	public ErrorDelegator getErrorDelegator() { return MCG.getErrorDelegator(); }

	public String getFilename() { return filename; }

	public T getAst() { return ast; }
}
