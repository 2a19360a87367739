// Stand-in for the modelling framework's command line parameters.
package mc;

import java.util.List;

public interface IDSLToolParameters {
	List<String> getInputs();

	List<String[]> getOptionParameter(String name);

	void addPartmerger(String name);

	List<String> getPartmergers();
}
