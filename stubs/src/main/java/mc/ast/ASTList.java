// Stand-in for the modelling framework's list node.
package mc.ast;

import java.util.Iterator;

public class ASTList<T extends ASTNode> extends ASTNode implements Iterable<T> {
	@SuppressWarnings("unchecked")
	public Iterator<T> iterator() { return (Iterator<T>) (Iterator<?>) get_Children().iterator(); }
}
