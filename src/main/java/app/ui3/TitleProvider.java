/*
 * Base type whose subclasses each supply a title string.
 */
package app.ui3;

public abstract class TitleProvider {
    public abstract String title();

    public TitleProvider() {
    }
}
