// Stand-in for the modelling framework's error reporting.
package mc;

import java.util.ArrayList;
import java.util.List;

import mc.ast.SourcePosition;

public class ErrorDelegator {
	private final List<String> messages = new ArrayList<>();

	public void addWarning(String msg) { report("WARNING ", msg); }

	public void addWarning(String msg, String file, SourcePosition pos) { report("WARNING " + file + ":" + pos + ": ", msg); }

	public void addError(String msg) { report("ERROR ", msg); }

	public void addError(String msg, String file, SourcePosition pos) { report("ERROR " + file + ":" + pos + ": ", msg); }

	public List<String> getMessages() { return messages; }

	private void report(String prefix, String msg) {
		messages.add(prefix + msg);
		System.err.println(prefix + msg);
	}
}
