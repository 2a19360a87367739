// Stand-in for the component language's root of a parsed model file.
package mc.umlp.arc._tool;

import mc.DSLRoot;
import mc.umlp.arc._ast.ASTMCCompilationUnit;

public class MontiArcRoot extends DSLRoot<ASTMCCompilationUnit> {
	public MontiArcRoot(String filename, ASTMCCompilationUnit ast) {
		super(filename, ast);
	}
}
