// Stand-in for the component language's parser: reads one .arc file into its AST.
package mc.umlp.arc._parser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mc.MCG;
import mc.ast.ASTList;
import mc.ast.ASTNode;
import mc.ast.SourcePosition;
import mc.types._ast.ASTTypeParameters;
import mc.types._ast.ASTTypeVariableDeclaration;
import mc.umlp.arc._ast.ASTMCCompilationUnit;
import mc.umlp.arc._tool.MontiArcRoot;
import mc.umlp.arcd._ast.ASTArcComponent;
import mc.umlp.arcd._ast.ASTArcComponentBody;
import mc.umlp.arcd._ast.ASTArcComponentHead;
import mc.umlp.arcd._ast.ASTArcInterface;
import mc.umlp.arcd._ast.ASTArcParameter;
import mc.umlp.arcd._ast.ASTArcParameterList;
import mc.umlp.arcd._ast.ASTArcPort;
import mc.umlp.arcd._ast.ASTArcSubComponent;
import mc.umlp.arcd._ast.ASTArcSubComponentInstance;

public class MontiArcParser {
	private record Token(String text, int line, int column, List<String> comments) {
	}

	private final File file;
	private final List<Token> tokens = new ArrayList<>();
	private int p;
	private SourcePosition errorPosition;

	public MontiArcParser(File file) {
		this.file = file;
	}

	public MontiArcRoot parse() {
		try {
			lex(Files.readString(file.toPath()));
			ASTMCCompilationUnit unit = mark(peek(), new ASTMCCompilationUnit());
			if (accept("package")) {
				do
					unit.getPackage().add(name());
				while (accept("."));
				expect(";");
			}
			// Import statements are skipped without leaving any node in this stub, while the
			// MontiArc parser keeps each import in the compilation unit's AST.
			while (at("import"))
				skipStatement();
			while (!at(""))
				unit.add_Child(component());
			return new MontiArcRoot(file.getPath(), unit);
		} catch (IOException e) {
			MCG.addError("Cannot read " + file + ": " + e);
		} catch (IllegalArgumentException e) {
			MCG.getErrorDelegator().addError(e.getMessage(), file.getPath(), errorPosition);
		}
		return null;
	}

	private void lex(String s) {
		List<String> comments = new ArrayList<>();
		int line = 1, lineStart = 0, i = 0;
		while (true) {
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				if (s.charAt(i++) == '\n') {
					line++;
					lineStart = i;
				}
			int start = i, column = i - lineStart + 1;
			if (i >= s.length())
				break;
			if (s.startsWith("/*", i)) {
				i = s.indexOf("*/", i + 2) + 2;
				if (i < 2)
					throw fail("Unterminated comment", line, column);
			} else if (s.startsWith("//", i)) {
				i = s.indexOf('\n', i);
				i = i < 0 ? s.length() : i;
			} else if (Character.isJavaIdentifierPart(s.charAt(i))) {
				while (i < s.length() && Character.isJavaIdentifierPart(s.charAt(i)))
					i++;
			} else
				i++;
			String text = s.substring(start, i);
			if (text.startsWith("/*") || text.startsWith("//")) {
				comments.add(text);
				if (text.indexOf('\n') >= 0) {
					line += (int) text.chars().filter(c -> c == '\n').count();
					lineStart = start + text.lastIndexOf('\n') + 1;
				}
			} else {
				tokens.add(new Token(text, line, column, comments));
				comments = new ArrayList<>();
			}
		}
		tokens.add(new Token("", line, i - lineStart + 1, comments));
	}

	private ASTArcComponent component() {
		Token t = peek();
		expect("component");
		String name = name();
		ASTTypeParameters typeParameters = null;
		if (accept("<")) {
			ASTList<ASTTypeVariableDeclaration> variables = new ASTList<>();
			do
				variables.add_Child(mark(peek(), new ASTTypeVariableDeclaration(name())));
			while (accept(","));
			expect(">");
			typeParameters = new ASTTypeParameters(variables);
		}
		ASTArcParameterList parameters = null;
		if (accept("(")) {
			parameters = new ASTArcParameterList();
			if (!at(")"))
				do
					parameters.add_Child(mark(peek(), new ASTArcParameter(typedName(")"))));
				while (accept(","));
			expect(")");
		}
		expect("{");
		ASTList<ASTNode> elements = new ASTList<>();
		while (!accept("}")) {
			ASTNode element = element();
			if (element != null)
				elements.add_Child(element);
		}
		return mark(t, new ASTArcComponent(name, new ASTArcComponentHead(typeParameters, parameters),
				new ASTArcComponentBody(elements)));
	}

	private ASTNode element() {
		Token t = peek();
		if (accept("port")) {
			ASTList<ASTArcPort> ports = new ASTList<>();
			do {
				Token first = peek();
				boolean incoming = accept("in");
				if (!incoming && !accept("out"))
					throw fail("'in' or 'out' expected");
				ports.add_Child(mark(first, new ASTArcPort(incoming, typedName(";"))));
			} while (accept(","));
			expect(";");
			return mark(t, new ASTArcInterface(ports));
		}
		// Any body statement other than a port list or a component, such as a connector, is
		// skipped and returns null, so it gets no AST node in this stub; the MontiArc parser
		// builds a node for each such element.
		if (!at("component")) {
			skipStatement();
			return null;
		}
		int q = p;
		while (!tokens.get(q).text().matches("[{;]?"))
			q++;
		if (tokens.get(q).text().equals("{"))
			return component();
		next();
		String type = name();
		while (accept("."))
			type += "." + name();
		if (at("<"))
			type += group("<", ">");
		// Arguments after the subcomponent type, and after each instance name, are read and thrown
		// away in this stub; the MontiArc parser keeps them in the subcomponent's AST.
		if (at("("))
			group("(", ")");
		ASTList<ASTArcSubComponentInstance> instances = new ASTList<>();
		if (!at(";"))
			do {
				instances.add_Child(mark(peek(), new ASTArcSubComponentInstance(name())));
				if (at("("))
					group("(", ")");
			} while (accept(","));
		expect(";");
		return mark(t, new ASTArcSubComponent(type, instances));
	}

	private String typedName(String end) {
		String last = "";
		int count = 0, depth = 0;
		while (depth > 0 || !at(",") && !at(end)) {
			if (at(""))
				throw fail("'" + end + "' expected");
			depth += at("<") ? 1 : at(">") ? -1 : 0;
			last = next().text();
			count++;
		}
		if (count < 2 || !Character.isJavaIdentifierStart(last.charAt(0)))
			throw fail("Type and name expected");
		return last;
	}

	private String group(String open, String close) {
		StringBuilder text = new StringBuilder();
		int depth = 0;
		do {
			if (at(""))
				throw fail("'" + close + "' expected");
			depth += at(open) ? 1 : at(close) ? -1 : 0;
			text.append(next().text());
		} while (depth > 0);
		return text.toString();
	}

	private void skipStatement() {
		while (!accept(";"))
			if (at("{"))
				group("{", "}");
			else if (at("}") || at(""))
				throw fail("';' expected");
			else
				next();
	}

	private String name() {
		String text = peek().text();
		if (text.isEmpty() || !Character.isJavaIdentifierStart(text.charAt(0)))
			throw fail("Name expected");
		return next().text();
	}

	private Token peek() { return tokens.get(p); }

	private Token next() { return tokens.get(p < tokens.size() - 1 ? p++ : p); }

	private boolean at(String text) { return peek().text().equals(text); }

	private boolean accept(String text) {
		boolean found = at(text);
		if (found)
			next();
		return found;
	}

	private void expect(String text) {
		if (!accept(text))
			throw fail("'" + text + "' expected");
	}

	private IllegalArgumentException fail(String msg) {
		Token t = peek();
		return fail(msg + " but found " + (t.text().isEmpty() ? "end of file" : "'" + t.text() + "'"), t.line(), t.column());
	}

	private IllegalArgumentException fail(String msg, int line, int column) {
		errorPosition = new SourcePosition(line, column);
		return new IllegalArgumentException(msg);
	}

	private <N extends ASTNode> N mark(Token t, N node) {
		node.set_SourcePositionStart(new SourcePosition(t.line(), t.column()));
		node.get_PreComments().addAll(t.comments());
		return node;
	}
}
