/*
 * Abstract base whose only member, title(), returns a String that subclasses supply.
 */
package app.flow;

public abstract class PreviewTitle {

	public abstract String title();

}
