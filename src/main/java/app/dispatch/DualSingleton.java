/*
 * Holds two separate ContextKey instances as public constants; the class adds no state, so the two
 * differ only by reference.
 */
package app.dispatch;

import app.context.ContextKey;

public final class DualSingleton implements ContextKey {

    public static final DualSingleton firstInstance = new DualSingleton();
    public static final DualSingleton secondInstance = new DualSingleton();
}
