// Stand-in for the modelling framework's AST walker: calls the client's visit and endVisit for each node's exact class.
package mc.ast;

import java.util.ArrayList;

public class Visitor {
	private final Object client;
	private boolean stop;

	public Visitor(Object client) {
		this.client = client;
	}

	public void stopTraverseChildren() { stop = true; }

	public void handle(ASTNode node) {
		stop = false;
		call("visit", node);
		if (!stop)
			for (ASTNode c : new ArrayList<>(node.get_Children()))
				handle(c);
		call("endVisit", node);
	}

	private void call(String name, ASTNode node) {
		try {
			client.getClass().getMethod(name, node.getClass()).invoke(client, node);
		} catch (NoSuchMethodException e) {
			// the client has nothing for this node
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e.getCause());
		}
	}
}
