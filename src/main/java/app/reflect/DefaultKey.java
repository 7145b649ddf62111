/*
 * P4.a_2 subclass with one shared instance, built with 15.
 */
package app.reflect;

public final class DefaultKey extends P4.a_2 {
    public static final DefaultKey DEFAULT_KEY = new DefaultKey(15);

    public DefaultKey(int i) {
        super(i);
    }
}
