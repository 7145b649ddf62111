/*
 * Lazily makes a value from a stored int: mode 0 returns the int boxed as Integer, and any other
 * mode returns a new ScrollState starting at that int.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;

public final class ValueSupplier implements Function0 {
    public final int mode;
    public final int value;

    /**
     * The value comes first and the mode second, so new ValueSupplier(40, 1) yields
     * ScrollState(40).
     */
    public ValueSupplier(int i, int i4) {
        this.mode = i4;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(this.value);
            default:
                // A new ScrollState is created on every call, so callers wanting one shared state
                // must keep the first result.
                return new ScrollState(this.value);
        }
    }
}
