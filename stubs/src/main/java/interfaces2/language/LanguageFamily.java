// Stand-in for the modelling framework's set of languages of a tool.
package interfaces2.language;

import java.util.ArrayList;
import java.util.List;

public class LanguageFamily {
	private final List<ModelingLanguage> languages = new ArrayList<>();

	public List<ModelingLanguage> getLanguages() { return languages; }
}
