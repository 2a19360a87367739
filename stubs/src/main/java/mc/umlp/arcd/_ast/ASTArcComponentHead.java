// Stand-in for the component language's component head: type parameters and parameters.
package mc.umlp.arcd._ast;

import mc.ast.ASTNode;
import mc.types._ast.ASTTypeParameters;

public class ASTArcComponentHead extends ASTNode {
	private final ASTTypeParameters genericTypeParameters;
	private final ASTArcParameterList parameters;

	public ASTArcComponentHead(ASTTypeParameters genericTypeParameters, ASTArcParameterList parameters) {
		super(genericTypeParameters, parameters);
		this.genericTypeParameters = genericTypeParameters;
		this.parameters = parameters;
	}

	public ASTTypeParameters getGenericTypeParameters() { return genericTypeParameters; }

	public ASTArcParameterList getParameters() { return parameters; }
}
