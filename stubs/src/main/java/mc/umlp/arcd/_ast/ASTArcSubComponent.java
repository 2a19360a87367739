// Stand-in for the component language's subcomponent statement.
package mc.umlp.arcd._ast;

import mc.ast.ASTList;
import mc.umlp.common._ast.UMLPNode;

public class ASTArcSubComponent extends UMLPNode {
	private final String type;
	private final ASTList<ASTArcSubComponentInstance> instances;

	public ASTArcSubComponent(String type, ASTList<ASTArcSubComponentInstance> instances) {
		super(instances);
		this.type = type;
		this.instances = instances;
	}

	public boolean hasNames() { return !instances.get_Children().isEmpty(); }

	public String printName() { return type; }
}
