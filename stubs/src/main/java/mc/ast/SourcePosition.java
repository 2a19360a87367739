// Stand-in for the modelling framework's position in a model file.
package mc.ast;

public class SourcePosition {
	private final int line;
	private final int column;

	public SourcePosition(int line, int column) {
		this.line = line;
		this.column = column;
	}

	public String toString() { return line + ":" + column; }
}
