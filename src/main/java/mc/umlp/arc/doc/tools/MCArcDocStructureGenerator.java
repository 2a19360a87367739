package mc.umlp.arc.doc.tools;

import mc.ast.ASTNode;
import mc.docgen.structure.DocLeaf;
import mc.docgen.structure.DocUnit;
import mc.docgen.structure.generator.DocStructureGenerator;
import mc.helper.NameHelper;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;

/**
 * Helper class that parses all emmitted components and generates the structure
 * for the documentation.
 * 
 * 
 */
public class MCArcDocStructureGenerator extends DocStructureGenerator {

	/** The name of the currently active package. */
	protected String packageName = "";

	/** Adds the package to the structure model. */
	public void visit(ASTMCCompilationUnit node) {
		// The package name is kept in a field so that components visited before endVisit can build
		// their qualified names from it.
		if (filterNode(node)) {
			packageName = NameHelper.dotSeparatedStringFromList(node
					.getPackage());
			this.getStructure().beginPackage(packageName);
		}
	}

	/** Ends the last package and returns it into the tree. */
	public void endVisit(ASTMCCompilationUnit node) {
		if (filterNode(node)) {
			getStructure().endPackage();
		}
	}

	/**
	 * Visits ASTArcComponent nodes and converts them into DocUnit htmlrepresentation nodes.
	 */
	public void visit(ASTArcComponent node) {
		if (filterNode(node)) {
			String name = node.getName();
			DocUnit unit = getStructure().beginUnit(name, node);
			unit.setTypeName("Component");

			// Package "a.b" and component "C" give "a.b.C". In the default package the result is
			// just "C", with no leading dot.
			String qualiName = packageName;
			if (!qualiName.isEmpty())
				qualiName = qualiName.concat(".");
			qualiName = qualiName.concat(name);
			unit.setQualifiedName(qualiName);
		}
	}

	/**
	 * Closes the node.
	 */
	public void endVisit(ASTArcComponent node) {
		if (filterNode(node)) {
			getStructure().endUnit();
		}
	}

	/**
	 * Prevents the visitor from visiting inner components. For inner components the ASTArcSubComponent nodes will be visited and transformed to a representation.
	 */
	public void visit(ASTArcSubComponent node) {
		// Only subcomponents without instance names become leaves here. Stopping child traversal
		// keeps the inner component's own nodes out of the structure.
		if (filterNode(node) && !node.hasNames()) { // Fail on Inner Component
			getVisitor().stopTraverseChildren();

			String name = node.printName();
			DocLeaf n = this.getStructure().addLeaf(name, node);
			n.setTypeName("SubComponent");

			n.setASTCommentNode(getConfigNode(node));
		}
	}

	/**
	 * Visits an ASTArcSubComponentInstance. This will only work on pure instatiated sub components (not complete instances).
	 */
	public void visit(ASTArcSubComponentInstance node) {
		if (filterNode(node)) {
			String name = node.printName();
			DocLeaf n = this.getStructure().addLeaf(name, node);
			n.setTypeName("SubComponent");
			n.setASTCommentNode(getConfigNode(node));
		}
	}

	public void visit(ASTArcPort node) {
		if (filterNode(node)) {
			String name = node.printName();
			DocLeaf n = this.getStructure().addLeaf(name, node);
			n.setTypeName("Port");
			n.setASTCommentNode(getConfigNode(node));
		}
	}

	/**
	 * Retruns an AST node that is more useful for retrieving the comments. (e.g. for sub components the component instance)
	 * 
	 * @param node
	 *            The node to get the {@code ASTNode} matching best as comment providing node for.
	 * @return The node itself if it has pre comments, otherwise its parent if that has pre comments, otherwise the grandparent.
	 */
	public static ASTNode getConfigNode(ASTNode node) {
		// Climbs at most two levels. The grandparent is returned whether or not it has pre
		// comments.
		if (node.get_PreComments().isEmpty()) {
			ASTNode parent = node.get_Parent();
			if (parent.get_PreComments().isEmpty())
				return parent.get_Parent();
			else
				return parent;
		} else {
			return node;
		}
	}
}
