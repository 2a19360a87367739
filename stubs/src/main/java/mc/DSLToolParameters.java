// Stand-in for the modelling framework's command line parser.
package mc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DSLToolParameters implements IDSLToolParameters {
	private final List<String> inputs = new ArrayList<>();
	private final Map<String, List<String[]>> options = new HashMap<>();
	private final List<String> partmergers = new ArrayList<>();

	public DSLToolParameters(String[] args) {
		int i = 0;
		while (i < args.length && !args[i].startsWith("-"))
			inputs.add(args[i++]);
		while (i < args.length) {
			int start = ++i;
			while (i < args.length && !args[i].startsWith("-"))
				i++;
			options.computeIfAbsent(args[start - 1].substring(1), k -> new ArrayList<>()).add(Arrays.copyOfRange(args, start, i));
		}
	}

	public List<String> getInputs() { return inputs; }

	public List<String[]> getOptionParameter(String name) { return options.get(name); }

	public void addPartmerger(String name) { partmergers.add(name); }

	public List<String> getPartmergers() { return partmergers; }
}
