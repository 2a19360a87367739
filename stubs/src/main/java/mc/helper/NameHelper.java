// Stand-in for the modelling framework's name helpers.
package mc.helper;

import java.util.List;

public final class NameHelper {
	private NameHelper() {
	}

	public static String dotSeparatedStringFromList(List<String> names) { return String.join(".", names); }
}
