/*
 * Captures the arguments of one SharedComposables.stateContent call so that Compose can invoke
 * that call again with the same values when the group is restarted.
 */
package app.paywall;

import androidx.compose.runtime.MutableIntState;
import shared.SharedComposables;

public final class DelegatingComposable implements kotlin.jvm.functions.Function2 {
    public final MutableIntState state;
    public final int changed;
    public final long value;
    public final boolean enabled;
    public final int changedBits;

    public DelegatingComposable(MutableIntState state, int changed, long value, boolean enabled, int changedBits) {
        this.state = state;
        this.changed = changed;
        this.value = value;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Sets the lowest bit of changedBits before handing it to d0.b_2.F: for changedBits = 6,
        // the value passed in is 7.
        int updatedFlags = d0.b_2.F(this.changedBits | 1);
        SharedComposables.stateContent(this.state, this.changed, this.value, this.enabled, composer, updatedFlags);
        return U8.C_2.a;
    }
}
