/*
 * Handles block-level type tags on generic components. The first word names one of the component's
 * type variables, and the rest is its description, which becomes a 'Generic Types' entry on the
 * doc node. Parsing follows the param tag: a missing description is reported as a warning and an
 * unknown name as an error, while the tag is still consumed.
 */
package mc.umlp.arc.doc.tags;

import mc.MCG;
import mc.ast.ASTNode;
import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.IDocAstNode;
import mc.docgen.structure.entries.TextEntry;
import mc.docgen.tags.ITagProcessor;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentHead;

/**
 * Processor that handle Tags in the type format in order to document generic
 * types.
 * 
 */
public class TypeTagProcessor implements ITagProcessor {

	public static final String TAG_NAME = "type";

	public String processTag(String tagName, String tagRest, DocNode node,
			DocStringParser parser, boolean inline) {
		// Unlike the param tag, inline uses are not handled here.
		if (tagName.equals(TAG_NAME) && !inline && node instanceof IDocAstNode) {
			ASTNode astnode = ((IDocAstNode) node).getASTNode();
			if (!(astnode instanceof ASTArcComponent))
				return null;

			ASTArcComponent component = (ASTArcComponent) astnode;
			ASTArcComponentHead head = component.getHead();
			if (head == null)
				return null;
			ASTTypeParameters typeParams = head.getGenericTypeParameters();
			// Components without generic type parameters leave the tag unhandled (null) rather
			// than reporting an unknown name.
			if (typeParams == null)
				return null;

			// For example, "T element type" splits at the space at index 1 into the name "T" and
			// the description "element type".
			int space = tagRest.indexOf(' ');
			int tab = tagRest.indexOf('\t');
			if (space >= 0 && tab >= 0) {
				space = Math.min(space, tab);
			} else if (tab >= 0) {
				space = tab;
			}

			String pname = tagRest;
			String txt = "";
			if (space >= 0) {
				pname = tagRest.substring(0, space);
				txt = parser.parseText(tagRest.substring(space).trim());
			} else {
				// Always throw a warning when no description is given.
				MCG.addWarning("No Description given for parameter '" + pname
						+ "' in " + node.getQualifiedName());
			}

			for (ASTTypeVariableDeclaration param : typeParams
					.getTypeVariableDeclarations()) {
				if (param == null)
					continue;
				// Only an exact, case-sensitive name match counts.
				if (pname.equals(param.getName())) {
					// Parameter is known, so add the entry
					String text = parser.getFormat().escapeCode(pname) + " - "
							+ txt;
					node.addNamedEntry("Generic Types", new TextEntry(text));
					return "";
				}
			}
			// If the parameter was unknown, terminate with an error.
			MCG.addError("Unknown Generic Parameter '" + pname + "' in "
					+ node.getQualifiedName());
			return "";
		}
		return null;
	}
}
