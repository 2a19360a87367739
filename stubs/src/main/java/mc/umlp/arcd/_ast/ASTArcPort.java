// Stand-in for the component language's port.
package mc.umlp.arcd._ast;

import mc.umlp.common._ast.UMLPNode;

public class ASTArcPort extends UMLPNode {
	private final boolean incoming;
	private final String name;

	public ASTArcPort(boolean incoming, String name) {
		this.incoming = incoming;
		this.name = name;
	}

	public boolean isIncoming() { return incoming; }

	public String printName() { return name; }
}
