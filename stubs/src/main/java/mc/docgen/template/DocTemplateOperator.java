// Stand-in for the documentation framework's values handed to the page template.
package mc.docgen.template;

import java.util.HashMap;
import java.util.Map;

import mc.DSLRoot;

public class DocTemplateOperator {
	private final Map<String, Object> values = new HashMap<>();

	public DocTemplateOperator(DSLRoot<?> root) {
		values.put("root", root);
	}

	public void setValue(String name, Object value) { values.put(name, value); }

	public Map<String, Object> getValues() { return values; }
}
