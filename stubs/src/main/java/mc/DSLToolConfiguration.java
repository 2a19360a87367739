// Stand-in for the modelling framework's tool configuration.
package mc;

import interfaces2.language.ModelingLanguage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DSLToolConfiguration {
	private final Map<ModelingLanguage, List<IExecutionUnit>> executionUnits = new HashMap<>();
	private final Map<String, IPartMerger> partMergers = new HashMap<>();

	public DSLToolConfiguration(List<ModelingLanguage> languages) {
		for (ModelingLanguage l : languages)
			executionUnits.put(l, new ArrayList<>(l.getExecutionUnits().values()));
	}

	public List<IExecutionUnit> getExecutionUnits(ModelingLanguage language) { return executionUnits.get(language); }

	public void addPartMerger(String name, IPartMerger merger) { partMergers.put(name, merger); }

	public IPartMerger getPartMerger(String name) { return partMergers.get(name); }
}
