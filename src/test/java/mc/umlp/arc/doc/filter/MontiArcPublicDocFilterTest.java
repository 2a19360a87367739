/*
 * Checks which AST nodes of a parsed MontiArc model the public doc filter accepts, by recording
 * the simple class name of each accepted node.
 */
package mc.umlp.arc.doc.filter;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import mc.ast.ASTNode;
import mc.umlp.arc._parser.MontiArcParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MontiArcPublicDocFilterTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final StringBuilder accepted = new StringBuilder();

	/**
	 * Every node is tested, even one below a rejected node, and a node is recorded before its
	 * children, so the names come in nesting order.
	 */
	private void apply(ASTNode node) {
		if (new MontiArcPublicDocFilter().apply(node))
			accepted.append(node.getClass().getSimpleName()).append(' ');
		for (ASTNode child : node.get_Children())
			apply(child);
	}

	@Test
	public void acceptsOnlyTheOuterComponentsInterface() throws IOException {
		File model = tmp.newFile("C.arc");
		Files.writeString(model.toPath(), "component C<T>(int a) { port in T p; component D f; "
				+ "component Inner<U>(int b) { port in U q; component D g; } }");
		apply(new MontiArcParser(model).parse().getAst());
		assertEquals("ASTMCCompilationUnit ASTArcComponent ASTTypeParameters ASTArcParameter ASTArcPort ", accepted.toString());
	}
}
