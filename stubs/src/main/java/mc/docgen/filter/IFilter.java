// Stand-in for the documentation framework's node filter.
package mc.docgen.filter;

public interface IFilter<T> {
	boolean apply(T node);
}
