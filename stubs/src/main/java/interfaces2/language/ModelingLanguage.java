// Stand-in for the modelling framework's language: file ending, parser and work steps.
package interfaces2.language;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import mc.DSLRoot;
import mc.IExecutionUnit;

public abstract class ModelingLanguage {
	private final String fileEnding;
	private final Map<String, IExecutionUnit> executionUnits = new LinkedHashMap<>();

	protected ModelingLanguage(String fileEnding) {
		this.fileEnding = fileEnding;
	}

	public String getFileEnding() { return fileEnding; }

	public abstract DSLRoot<?> parse(File file);

	public void addExecutionUnit(String name, IExecutionUnit unit) { executionUnits.put(name, unit); }

	public Map<String, IExecutionUnit> getExecutionUnits() { return executionUnits; }
}
