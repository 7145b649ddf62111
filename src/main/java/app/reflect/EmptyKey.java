/*
 * P4.a_2 subclass with one shared instance, built with 15.
 */
package app.reflect;

public final class EmptyKey extends P4.a_2 {
    public static final EmptyKey EMPTY_KEY = new EmptyKey(15);

    public EmptyKey(int i) {
        super(i);
    }
}
