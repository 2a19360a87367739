// Stand-in for the modelling framework's globals.
package mc;

public final class MCG {
	private static ErrorDelegator errorDelegator = new ErrorDelegator();

	private MCG() {
	}

	public static void initMonticoreGlobals() {
		errorDelegator = new ErrorDelegator();
	}

	public static ErrorDelegator getErrorDelegator() { return errorDelegator; }

	public static void addWarning(String msg) { errorDelegator.addWarning(msg); }

	public static void addError(String msg) { errorDelegator.addError(msg); }
}
