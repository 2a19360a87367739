// Stand-in for the documentation framework's parser of doc texts: runs the tag processors.
package mc.docgen.helpers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mc.docgen.DocConfiguration;
import mc.docgen.format.TemplateDocOutputFormat;
import mc.docgen.structure.DocNode;
import mc.docgen.tags.ITagProcessor;

public class DocStringParser {
	private static final Pattern INLINE_TAG = Pattern.compile("\\{@([^\\s}]*)\\s*([^}]*)\\}");
	private final DocConfiguration dc;
	private final DocNode node;

	public DocStringParser(DocConfiguration dc, DocNode node) {
		this.dc = dc;
		this.node = node;
	}

	public TemplateDocOutputFormat getFormat() { return dc.getFormat(); }

	public String parseText(String text) {
		Matcher m = INLINE_TAG.matcher(text);
		StringBuilder out = new StringBuilder();
		while (m.find()) {
			String result = processTag(m.group(1), m.group(2).trim(), true);
			m.appendReplacement(out, Matcher.quoteReplacement(result == null ? m.group() : result));
		}
		return m.appendTail(out).toString();
	}

	public String processTag(String name, String rest, boolean inline) {
		for (ITagProcessor p : dc.getTagProcessors().getOrDefault(name, List.of())) {
			String result = p.processTag(name, rest, node, this, inline);
			if (result != null)
				return result;
		}
		return null;
	}
}
