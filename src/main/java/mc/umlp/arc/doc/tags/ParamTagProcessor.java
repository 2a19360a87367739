/*
 * Handles param tags on component documentation. The first word of the tag text names a parameter
 * listed in the component head, and the rest becomes its description. A match adds a 'Parameters'
 * entry to the doc node. A missing description is reported as a warning and an unknown name as an
 * error, and the tag is still consumed.
 */
package mc.umlp.arc.doc.tags;

import mc.MCG;
import mc.ast.ASTNode;
import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.IDocAstNode;
import mc.docgen.structure.entries.TextEntry;
import mc.docgen.tags.ITagProcessor;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcParameterList;

/**
 * Class for tag processors that handle public or private parameters.
 * 
 */
public class ParamTagProcessor implements ITagProcessor {

	public static final String TAG_NAME = "param";

	public String processTag(String tagName, String tagRest, DocNode node,
			DocStringParser parser, boolean inline) {
		if (tagName.equals(TAG_NAME) && node instanceof IDocAstNode) {
			ASTNode astnode = ((IDocAstNode) node).getASTNode();
			if (!(astnode instanceof ASTArcComponent))
				return null;

			ASTArcComponent component = (ASTArcComponent) astnode;
			ASTArcComponentHead head = component.getHead();
			if (head == null)
				return null;
			ASTArcParameterList params = head.getParameters();
			if (params == null)
				return null;

			// The name ends at the first space or tab, whichever comes first. For example,
			// "speed\tin m/s" splits at index 5 into the name "speed" and the description "in
			// m/s". With neither character present, the whole rest is the name.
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

			// Null entries are skipped, and the first parameter whose name equals pname wins, so
			// each tag adds at most one entry.
			for (ASTArcParameter param : params) {
				if (param == null)
					continue;
				if (pname.equals(param.getName())) {
					// Parameter is known, so add the entry
					String text = parser.getFormat().escapeCode(pname) + " - "
							+ txt;
					node.addNamedEntry("Parameters", new TextEntry(text));
					return "";
				}
			}
			// If the parameter was unknown, terminate with an error.
			MCG.addError("Unknown Parameter '" + pname + "' in "
					+ node.getQualifiedName());
			return "";
		}
		return null;
	}

}
