// Stand-in for the component language's constants.
package mc.umlp.arc;

import java.util.Set;

import mc.ast.ASTNode;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;

public final class MontiArcConstants {
	public static final String MONTI_ARC_VERSION = "2.0.0";

	public static final Set<Class<? extends ASTNode>> MONTI_ARC_PUBLIC_NODES = Set.of(ASTMCCompilationUnit.class,
			ASTArcComponent.class, ASTArcPort.class, ASTArcParameter.class, ASTTypeParameters.class);

	private MontiArcConstants() {
	}
}
