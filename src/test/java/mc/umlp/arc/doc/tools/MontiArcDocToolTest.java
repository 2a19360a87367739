/*
 * End-to-end tests of the MontiArc documentation tool, each checking substrings of a generated
 * HTML page and the exact list of reported messages. Most tests share the component a.b.C written
 * by run, which has ports, subcomponents and a nested component, and they vary only its doc
 * comment and the options.
 */
package mc.umlp.arc.doc.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;

import mc.MCG;
import mc.umlp.arc.MontiArcTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MontiArcDocToolTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File out;

	/** Writes a.b.C with the given doc comment, runs the tool as main does and returns C's page. */
	private String run(String doc, String... options) throws IOException {
		// A test may put further models such as Bad.arc here beforehand; mkdirs keeps an existing
		// folder as it is.
		File models = new File(tmp.getRoot(), "models");
		models.mkdirs();
		Files.writeString(new File(models, "C.arc").toPath(), "package a.b;\n" + doc + "\ncomponent C<T>(int rate) {\n"
				+ "  /** Statement doc.\n  @state x */ port /** The input. */ in T input, out Integer output;\n"
				+ "  /** The filter. */ component Filter<Integer>(5) f1, f2(3);\n  component Delay;\n"
				+ "  /** Inner doc. */ component Inner { port in T x; }\n  connect input -> f1.x;\n}\n");
		// A fresh output folder per call keeps the pages of an earlier run out of the checks.
		out = tmp.newFolder();
		// Resetting the globals empties the message list, so messages covers only the latest run,
		// which versionOption needs.
		MCG.initMonticoreGlobals();
		new MontiArcDocTool(Stream.concat(Stream.of(models.getPath(), "-o", out.getPath()), Stream.of(options)).toArray(String[]::new)).run();
		return page("C");
	}

	/**
	 * Pages follow the package path, so a.b.C is at a/b/C.html.
	 */
	private String page(String name) throws IOException { return Files.readString(new File(out, "a/b/" + name + ".html").toPath()); }

	private static List<String> messages() { return MCG.getErrorDelegator().getMessages(); }

	@Test
	public void writesPagesAndSkipsModelWithSyntaxError() throws IOException {
		new File(tmp.getRoot(), "models").mkdirs();
		Files.writeString(tmp.getRoot().toPath().resolve("models/Bad.arc"), "package a.b;\ncomponent Bad {\n  port in int;\n}\n");
		String page = run("/** Filters values. */");
		// input shows its own comment, output falls back to the statement's comment, f1 and f2
		// share one comment, and the unnamed Delay is listed by its type with empty text.
		for (String part : new String[] { "a.b.C", "Filters values.", "<h2>Incoming Port</h2>\n<dl><dt>input</dt><dd>The input.",
				"<h2>Outgoing Port</h2>\n<dl><dt>output</dt><dd>Statement doc.", "<h2>SubComponent</h2>\n<dl><dt>f1</dt><dd>The filter.</dd>"
				+ "<dt>f2</dt><dd>The filter.</dd><dt>Delay</dt><dd></dd></dl>", "<h2>Component</h2>\n<dl><dt>Inner</dt><dd>Inner doc.",
				"MontiArc version " })
			assertTrue(part, page.contains(part));
		assertTrue(page("Inner").contains("<dt>x</dt>"));
		assertFalse(new File(out, "a/b/Bad.html").exists());
		assertTrue(messages().get(0), messages().get(0).matches("ERROR .*Bad.arc:3:14: .*"));
	}

	@Test
	public void showsTags() throws IOException {
		String page = run("/** Made in {@version 2}.\n * @param rate the rate\n *   in ticks\n * @type T\tthe element\n * @version\n"
				+ " * @since 1.0\n * @sideEffects logs\n * @state counts\n * @stateless\n * @color red\n */");
		// The inline version tag leaves the text, and its value 2 comes before UNDEFINED from the
		// empty @version. The rate text keeps its line break but loses the indent, and the
		// statement's @state x shows as statefull on the output entry.
		for (String part : new String[] { "Made in .", "<h3>Side Effects</h3><p>logs</p>", "<h3>State</h3><p>counts</p>",
				"<h3>Version</h3>\n<ul><li>2</li><li>UNDEFINED</li></ul>", "<li><code>rate</code> - the rate\nin ticks</li>",
				"<li><code>T</code> - the element</li>", "<h3>Since</h3>\n<ul><li>1.0</li>", "<h3>State</h3>\n<ul><li>stateless</li>",
				"<dd>Statement doc.<h3>State</h3>\n<ul><li>statefull</li>" })
			assertTrue(part, page.contains(part));
		assertEquals(List.of("WARNING Unknown tag @color in a.b.C"), messages());
	}

	@Test
	public void versionOption() throws IOException {
		assertTrue(run("/** @version */", "-version", "4.2").contains("<li>4.2</li>"));
		// Two values after -version make the option be ignored, so UNDEFINED returns.
		assertTrue(run("/** @version */", "-version", "4.2", "5").contains("<li>UNDEFINED</li>"));
		assertEquals(List.of("WARNING Unexpected length of parameter version. Entry will be ignored."), messages());
	}

	@Test
	public void reportsTagErrors() throws IOException {
		run("/**\n * @param x the x\n * @param rate\n * @type U\n * @sideEffects a\n * @sideEffects b\n */");
		assertEquals(List.of("ERROR Unknown Parameter 'x' in a.b.C", "WARNING No Description given for parameter 'rate' in a.b.C",
				"WARNING No Description given for parameter 'U' in a.b.C", "ERROR Unknown Generic Parameter 'U' in a.b.C",
				"WARNING " + new File(tmp.getRoot(), "models/C.arc").getPath() + ":9:1: More then one sideEffects tag used."), messages());
		// Repeated sideEffects texts are joined by a blank line.
		assertTrue(page("C").contains("<p>a\n\nb</p>"));
	}

	@Test
	public void publicOptionHidesInternals() throws IOException {
		String page = run("/** @param rate the rate */", "-public");
		assertTrue(page.contains("<dt>input</dt>") && page.contains("<dt>output</dt>") && page.contains("<code>rate</code>"));
		assertFalse(page.contains("SubComponent") || page.contains("<h2>Component</h2>"));
		assertFalse(new File(out, "a/b/Inner.html").exists());
	}

	@Test
	public void linksFollowJavadocAndExtdocOptions() throws IOException {
		File local = tmp.newFolder();
		new File(local, "a/b").mkdirs();
		new File(local, "a/b/D.html").createNewFile();
		// The first -javadoc pair's local folder is empty, so List resolves through the second
		// pair. The -extdoc folder has D but not E, and 'a b' is not a valid URI.
		String page = run("/** {@link java:java.util.List} {@link intern:a.b.D} {@link intern:a.b.E} */", "-javadoc", "https://a/",
				tmp.newFolder().toURI().toString(), "-javadoc", "https://j/", "-extdoc", "https://m/", local.toURI().toString(), "-extdoc", "a b");
		assertTrue(page, page.contains("<a href=\"https://j/java/util/List.html\"><code>java.util.List</code></a> "
				+ "<a href=\"https://m/a/b/D.html\"><code>a.b.D</code></a> <code>a.b.E</code>"));
		assertEquals(List.of("ERROR Illegal character in path at index 1: a b", "WARNING Cannot resolve link intern:a.b.E in a.b.C"), messages());
	}

	@Test
	public void attachToToolOnPlainTool() throws IOException {
		File model = new File(tmp.newFolder("models"), "C.arc");
		Files.writeString(model.toPath(), "package a.b;\n/** @version */ component C { port in int i; }");
		out = tmp.newFolder();
		MCG.initMonticoreGlobals();
		MontiArcTool tool = new MontiArcTool(new String[] { model.getParent(), "-o", out.getPath() });
		// The version passed here fills the empty @version tag.
		MontiArcDocToolHelper.attachToTool(tool, getClass().getClassLoader(), "7.0");
		tool.run();
		String page = page("C");
		assertTrue(page.contains("<li>7.0</li>") && page.contains("<dt>i</dt>"));
	}
}
