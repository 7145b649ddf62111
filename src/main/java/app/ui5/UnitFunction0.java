/*
 * Shared no-argument function that does nothing and returns Unit.INSTANCE.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0 implements Function0 {
    public static final UnitFunction0 INSTANCE = new UnitFunction0();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
