// Stand-in for the documentation framework's base of structure generators.
package mc.docgen.structure.generator;

import mc.ast.ASTNode;
import mc.ast.Visitor;
import mc.docgen.filter.IFilter;
import mc.docgen.structure.DocStructure;

public class DocStructureGenerator {
	private final DocStructure structure = new DocStructure();
	private final Visitor visitor = new Visitor(this);
	private IFilter<ASTNode> filter;

	public DocStructure getStructure() { return structure; }

	public Visitor getVisitor() { return visitor; }

	public void setFilter(IFilter<ASTNode> filter) { this.filter = filter; }

	public boolean filterNode(ASTNode node) { return filter == null || filter.apply(node); }
}
