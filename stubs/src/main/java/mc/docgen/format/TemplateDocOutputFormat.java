// Stand-in for the documentation framework's output format: renders a unit's page with FreeMarker.
package mc.docgen.format;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import freemarker.template.Configuration;
import freemarker.template.TemplateException;
import mc.DSLRoot;
import mc.docgen.structure.DocNode;
import mc.docgen.structure.DocUnit;
import mc.docgen.template.DocTemplateOperator;

public class TemplateDocOutputFormat {
	private final String rootTemplate;
	private final String extension;
	private ClassLoader classLoader = TemplateDocOutputFormat.class.getClassLoader();

	public TemplateDocOutputFormat(String rootTemplate, String extension) {
		this.rootTemplate = rootTemplate;
		this.extension = extension;
	}

	public void setClassLoader(ClassLoader classLoader) { this.classLoader = classLoader; }

	public String escapeCode(String s) {
		return "<code>" + s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</code>";
	}

	protected DocTemplateOperator createTemplateOperator(DSLRoot<?> root) { return new DocTemplateOperator(root); }

	public void write(DocUnit unit, Map<String, List<DocNode>> groups, File folder) throws IOException, TemplateException {
		Configuration cfg = new Configuration(Configuration.VERSION_2_3_34);
		cfg.setClassLoaderForTemplateLoading(classLoader, "");
		Map<String, Object> model = new HashMap<>(createTemplateOperator(unit.getASTNode().get_root()).getValues());
		model.put("unit", unit);
		model.put("groups", groups);
		File file = new File(folder, unit.getQualifiedName().replace('.', '/') + "." + extension);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			cfg.getTemplate(rootTemplate.replace('.', '/') + ".ftl").process(model, out);
		}
	}
}
