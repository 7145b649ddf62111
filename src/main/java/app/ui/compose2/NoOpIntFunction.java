/*
 * Shared function that unboxes its argument as an int and returns null; a null argument throws
 * NullPointerException and a non-Number throws ClassCastException.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function1;

public final class NoOpIntFunction implements Function1 {

    public static final NoOpIntFunction INSTANCE = new NoOpIntFunction();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
