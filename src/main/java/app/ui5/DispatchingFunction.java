/*
 * Composable function of a Composer and an Integer that forwards its stored arguments to one of
 * two screens: variant 0 calls AppUiHelpers.showSleepTimePage, and any other value calls
 * ComposeHelpers.WakeUpTimeField. Both receive the same node, scope and key together with the
 * composer passed in.
 */
package app.ui5;

import app.structured.ui.ComposeHelpers;
import app.ui.screens.UiState;
import app.ui4.AppUiHelpers;

import d0.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction implements Function2 {
    public final int changed;
    public final Function1 scope;
    public final Function0 key;
    public final int variant;
    public final UiState node;

    public DispatchingFunction(UiState node, Function1 scope, Function0 key, int changed, int variant) {
        this.variant = variant;
        this.node = node;
        this.scope = scope;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer lock = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The lowest bit of changed is set before b_2.F converts it, and the result goes
                // to the callee as its flags.
                int i1 = b_2.F(this.changed | 1);
                AppUiHelpers.showSleepTimePage(this.node, this.scope, this.key, lock, i1);
                return Unit.INSTANCE;
            default:
                int i2 = b_2.F(this.changed | 1);
                ComposeHelpers.WakeUpTimeField(this.node, this.scope, this.key, lock, i2);
                return Unit.INSTANCE;
        }
    }
}
