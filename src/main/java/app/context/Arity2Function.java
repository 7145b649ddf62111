/*
 * A two-argument Kotlin lambda whose constructor ignores its argument.
 */
package app.context;

public final class Arity2Function extends kotlin.jvm.internal.Lambda {
    public Arity2Function(Object obj) {
        super(2);
    }

}
