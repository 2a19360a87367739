/*
 * Holds the tag names shared by the tag processors and the documentation setup; the private
 * constructor prevents instantiation.
 */
package mc.umlp.arc.doc.tags;

/**
 * Class holding common constants for Tags.
 * 
 */
public class TagConstants {
	public static final String SIDE_EFFECTS = "sideEffects";

	public static final String STATE = "state";
	public static final String STATELESS = "stateless";

	public static final String SINCE = "since";

	private TagConstants() {
	}
}
