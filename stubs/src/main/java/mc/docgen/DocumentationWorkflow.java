// Stand-in for the documentation framework's per-model step: builds the structure and reads the doc comments.
package mc.docgen;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mc.DSLRoot;
import mc.IExecutionUnit;
import mc.ast.ASTNode;
import mc.docgen.helpers.DocStringParser;
import mc.docgen.structure.DocLeaf;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.generator.DocStructureGenerator;

public class DocumentationWorkflow implements IExecutionUnit {
	private static final Pattern BLOCK_TAG = Pattern.compile("(?s)@(\\S*)[ \\t]*(.*?)\\n*");
	private final Class<?> rootClass;
	private final DocConfiguration dc;

	public DocumentationWorkflow(Class<?> rootClass, DocConfiguration dc) {
		this.rootClass = rootClass;
		this.dc = dc;
	}

	public void run(DSLRoot<?> root) {
		if (!rootClass.isInstance(root))
			return;
		for (DocStructureGenerator g : dc.getStructureGenerators().getOrDefault(rootClass, List.of())) {
			List<DocNode> nodes = g.getStructure().getNodes();
			int known = nodes.size();
			g.getVisitor().handle(root.getAst());
			for (DocNode n : nodes.subList(known, nodes.size()))
				document(n);
		}
	}

	private void document(DocNode node) {
		ASTNode ast = node instanceof DocLeaf && ((DocLeaf) node).getASTCommentNode() != null
				? ((DocLeaf) node).getASTCommentNode() : node.getASTNode();
		String comment = null;
		for (String c : ast.get_PreComments())
			if (c.startsWith("/**"))
				comment = c;
		if (comment == null)
			return;
		List<String> blocks = new ArrayList<>(List.of(""));
		for (String line : comment.substring(3, Math.max(3, comment.length() - 2)).split("\r?\n")) {
			line = line.replaceFirst("^\\s*\\**\\s*", "");
			if (line.startsWith("@"))
				blocks.add(line + "\n");
			else
				blocks.set(blocks.size() - 1, blocks.get(blocks.size() - 1) + line + "\n");
		}
		DocStringParser parser = new DocStringParser(dc, node);
		node.setText(parser.parseText(blocks.get(0).trim()));
		for (String block : blocks.subList(1, blocks.size())) {
			Matcher m = BLOCK_TAG.matcher(block);
			m.matches();
			if (parser.processTag(m.group(1), m.group(2), false) == null)
				dc.getErrorDelegator().addWarning("Unknown tag @" + m.group(1) + " in " + node.getQualifiedName());
		}
	}
}
