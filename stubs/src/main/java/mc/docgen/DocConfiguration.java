// Stand-in for the documentation framework's configuration.
package mc.docgen;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mc.DSLTool;
import mc.ErrorDelegator;
import mc.MCG;
import mc.docgen.format.TemplateDocOutputFormat;
import mc.docgen.helpers.DocStringParser;
import mc.docgen.links.JavaDocLinkResolver;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.generator.DocStructureGenerator;
import mc.docgen.structure.group.TypenameNodeGrouper;
import mc.docgen.tags.ITagProcessor;
import mc.docgen.tags.TextTagProcessor;

public class DocConfiguration {
	private final File outputFolder;
	private TypenameNodeGrouper nodeGrouper = new TypenameNodeGrouper();
	private TemplateDocOutputFormat format;
	private final Map<Class<?>, List<DocStructureGenerator>> structureGenerators = new HashMap<>();
	private final Map<String, List<ITagProcessor>> tagProcessors = new HashMap<>();
	private final Map<String, List<JavaDocLinkResolver>> linkResolvers = new HashMap<>();

	public DocConfiguration(DSLTool tool) {
		List<String[]> o = tool.getParameters().getOptionParameter("o");
		outputFolder = new File(o == null || o.get(0).length == 0 ? "doc" : o.get(0)[0]);
		addTagProcessor("version", new TextTagProcessor("version"));
		addTagProcessor("link", (tagName, tagRest, node, parser, inline) -> inline ? link(tagRest, node, parser) : null);
	}

	private String link(String target, DocNode node, DocStringParser parser) {
		int colon = target.indexOf(':');
		String name = target.substring(colon + 1).trim();
		String code = parser.getFormat().escapeCode(name);
		for (JavaDocLinkResolver r : linkResolvers.getOrDefault(target.substring(0, Math.max(colon, 0)), List.of())) {
			String url = r.resolve(name);
			if (url != null)
				return "<a href=\"" + url + "\">" + code + "</a>";
		}
		getErrorDelegator().addWarning("Cannot resolve link " + target + " in " + node.getQualifiedName());
		return code;
	}

	public ErrorDelegator getErrorDelegator() { return MCG.getErrorDelegator(); }

	public File getOutputFolder() { return outputFolder; }

	public TypenameNodeGrouper getNodeGrouper() { return nodeGrouper; }

	public void setNodeGrouper(TypenameNodeGrouper nodeGrouper) { this.nodeGrouper = nodeGrouper; }

	public TemplateDocOutputFormat getFormat() { return format; }

	public void setFormat(TemplateDocOutputFormat format) { this.format = format; }

	public Map<Class<?>, List<DocStructureGenerator>> getStructureGenerators() { return structureGenerators; }

	public void addStructureGenerator(Class<?> rootClass, DocStructureGenerator generator) {
		structureGenerators.computeIfAbsent(rootClass, k -> new ArrayList<>()).add(generator);
	}

	public Map<String, List<ITagProcessor>> getTagProcessors() { return tagProcessors; }

	public void addTagProcessor(String name, ITagProcessor processor) {
		tagProcessors.computeIfAbsent(name, k -> new ArrayList<>()).add(processor);
	}

	public void addLinkResolver(String key, JavaDocLinkResolver resolver) {
		linkResolvers.computeIfAbsent(key, k -> new ArrayList<>()).add(resolver);
	}
}
