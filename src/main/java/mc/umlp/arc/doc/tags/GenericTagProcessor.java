/*
 * Turns a tag whose name equals the one given at construction into an annotation on the underlying
 * component AST node, stored under that same name. A second such tag on the same component is
 * appended after a blank line, and a warning is reported with the source position. Returning an
 * empty string marks the tag as handled; null signals it was not handled.
 */
package mc.umlp.arc.doc.tags;

import mc.DSLRoot;
import mc.ast.ASTNode;
import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.IDocAstNode;
import mc.docgen.tags.ITagProcessor;
import mc.umlp.arcd._ast.ASTArcComponent;

/**
 * Processor that simply adds the content of the tag as an annotation for the
 * corresponding node.
 * 
 */
public class GenericTagProcessor implements ITagProcessor {
	private final String tagName;

	public GenericTagProcessor(String tagName) {
		this.tagName = tagName;
	}

	public String processTag(String tagName, String tagRest, DocNode node,
			DocStringParser parser, boolean inline) {
		if (tagName.equals(this.tagName) && node instanceof IDocAstNode) {
			ASTNode astnode = ((IDocAstNode) node).getASTNode();
			// Only component nodes take the annotation; ports, parameters and any other node fall
			// through with null.
			if (!(astnode instanceof ASTArcComponent))
				return null;

			String txt = parser.parseText(tagRest.trim());
			Object existingAnnot = astnode.get_Annotation(this.tagName);
			if (existingAnnot != null) {
				txt = existingAnnot.toString().concat("\n\n" + txt);
				DSLRoot<?> root = astnode.get_Parent().get_root();
				root.getErrorDelegator()
						.addWarning(
								"More then one " + this.tagName + " tag used.",
								root.getFilename(),
								astnode.get_SourcePositionStart());
			}
			astnode.add_Annotation(this.tagName, txt);
			// Tag has been handled
			return "";
		}
		return null;
	}

}
