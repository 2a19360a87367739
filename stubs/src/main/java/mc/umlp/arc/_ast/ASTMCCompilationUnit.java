// Stand-in for the component language's model file node: package and components.
package mc.umlp.arc._ast;

import java.util.ArrayList;
import java.util.List;

import mc.ast.ASTNode;

public class ASTMCCompilationUnit extends ASTNode {
	private final List<String> packageName = new ArrayList<>();

	public List<String> getPackage() { return packageName; }
}
