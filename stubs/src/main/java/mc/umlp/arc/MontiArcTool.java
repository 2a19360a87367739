// Stand-in for the component language's tool.
package mc.umlp.arc;

import mc.DSLTool;

public class MontiArcTool extends DSLTool {
	public MontiArcTool(String[] args) {
		super(args);
		getLanguages().getLanguages().add(new MontiArcLanguage());
		init();
	}
}
