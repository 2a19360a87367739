package mc.umlp.arc.doc.filter;

import mc.ast.ASTNode;
import mc.docgen.filter.IFilter;
import mc.types._ast.ASTTypeParameters;
import mc.umlp.arc.MontiArcConstants;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.common._ast.UMLPNode;

/**
 * Documentation filter that only accepts nodes from a passed istance of UMLP
 * ASTs corresponding to types that are used for the public documentation.
 */
public class MontiArcPublicDocFilter implements IFilter<ASTNode> {

	/**
	 * Tests wether or not the node is used for the public documentation.
	 * 
	 * @param node
	 * @return A value indicating wether the corresponding node should be used
	 *         for the documentation.
	 */
	@Override
	public boolean apply(ASTNode node) {
		// UMLP nodes are checked against their main parent, falling back to the direct parent when
		// there is none. Type parameters are checked against their grandparent.
		ASTNode parent = node;
		if (node instanceof UMLPNode) {
			parent = ((UMLPNode) node).getMainParent();
			if (parent == null)
				parent = node.get_Parent();
		}
		else if (node instanceof ASTTypeParameters)
			parent = node.get_Parent().get_Parent();
		
		// The lookup uses the exact runtime class, so a subclass of a listed node type is not
		// accepted unless it is listed itself.
		boolean isPublic = MontiArcConstants.MONTI_ARC_PUBLIC_NODES.contains(node.getClass());
		if (isPublic) {
			// Subcomponents or ComponentTypes that are declared within a Component will we not relevant to the public API.
			if (parent instanceof ASTArcComponent && node instanceof ASTArcComponent)
				isPublic = false;
			// Ports declared for subcomponents will be ignored.
			else if (node instanceof ASTArcPort && ((ASTArcPort) node).getMainParent().isInnerComponent())
				isPublic = false;
			else if (node instanceof ASTTypeParameters && getMainParent(node).isInnerComponent())
				isPublic = false;
			else if (node instanceof ASTArcParameter && getMainParent(node).isInnerComponent())
				isPublic = false;
		}

		return isPublic;
	}

	/**
	 * Walks up from the node and returns the nearest enclosing component strictly above it, or
	 * null when the root is reached without one.
	 */
	protected ASTArcComponent getMainParent(ASTNode node) {
		ASTNode parent = node;
		while ((parent = parent.get_Parent()) != null) {
			if (parent instanceof ASTArcComponent && node != parent) {
				return (ASTArcComponent) parent;
			}
		}
		return null;
	}
}
