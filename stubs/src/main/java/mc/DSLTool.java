// Stand-in for the modelling framework's tool: parses the inputs and runs the work steps.
package mc;

import interfaces2.language.LanguageFamily;
import interfaces2.language.ModelingLanguage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DSLTool {
	protected IDSLToolParameters parameters;
	private final LanguageFamily languages = new LanguageFamily();
	private DSLToolConfiguration configuration;
	private boolean initialized;

	public DSLTool(String[] args) {
		parameters = new DSLToolParameters(args);
	}

	public IDSLToolParameters getParameters() { return parameters; }

	public LanguageFamily getLanguages() { return languages; }

	public ErrorDelegator getErrorDelegator() { return MCG.getErrorDelegator(); }

	public DSLToolConfiguration getConfiguration() { return configuration; }

	public void setInitialized(boolean initialized) { this.initialized = initialized; }

	public void init() {
		if (!initialized)
			configuration = new DSLToolConfiguration(languages.getLanguages());
		initialized = true;
	}

	public void run() {
		init();
		List<File> files = new ArrayList<>();
		for (String input : parameters.getInputs())
			collect(new File(input), files);
		for (File f : files)
			for (ModelingLanguage l : languages.getLanguages())
				if (f.getName().endsWith("." + l.getFileEnding())) {
					DSLRoot<?> root = l.parse(f);
					if (root != null)
						for (IExecutionUnit u : configuration.getExecutionUnits(l))
							u.run(root);
				}
		for (String name : parameters.getPartmergers())
			configuration.getPartMerger(name).merge();
	}

	private void collect(File f, List<File> files) {
		File[] children = f.listFiles();
		if (children == null) {
			files.add(f);
			return;
		}
		Arrays.sort(children);
		for (File c : children)
			collect(c, files);
	}
}
