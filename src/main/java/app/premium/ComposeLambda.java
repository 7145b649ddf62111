/*
 * Function2 that calls one of two alert-dialog composables with the state, item list, two long
 * values and callback it captured, plus the composer that Compose supplies. Mode 0 calls
 * ComposeUtilsKt.OffsetAlertDialog, mode 1 calls P4.a_2.l, and any other mode composes nothing.
 * The stored fields are typed as Object or Function, and invoke casts them back to the types the
 * constructor took.
 */
package app.premium;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;
    public final Object content;
    public final long firstValue;
    public final long secondValue;
    public final kotlin.Function callback;
    public final int firstFlags;
    public final int secondFlags;

    /**
     * The mode is taken from the caller, so one constructor serves both dialog targets with the
     * same argument layout.
     */
    public ComposeLambda(MutableState state, ArrayList items, long firstValue, long secondValue, kotlin.jvm.functions.Function1 callback, int firstFlags, int secondFlags, int mode) {
        this.mode = mode;
        this.target = state;
        this.content = items;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = callback;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // firstFlags has bit 0 forced on before it goes through d0.b_2.F; for example,
                // firstFlags 6 becomes 7 before the call.
                int changed = d0.b_2.F(this.firstFlags | 1);
                MutableState state = (MutableState) this.target;
                ArrayList items = (ArrayList) this.content;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                // secondFlags is passed unchanged, unlike firstFlags, which is adjusted first.
                int defaults = this.secondFlags;
                ComposeUtilsKt.OffsetAlertDialog(state, items, this.firstValue, this.secondValue, callback, composer, changed, defaults);
                return U8.C_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = d0.b_2.F(this.firstFlags | 1);
                MutableState state2 = (MutableState) this.target;
                ArrayList items2 = (ArrayList) this.content;
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) this.callback;
                int defaults2 = this.secondFlags;
                // Same arguments and flag handling as mode 0; only the composable that is called
                // differs.
                P4.a_2.l(state2, items2, this.firstValue, this.secondValue, callback2, composer2, changed2, defaults2);
                return U8.C_2.a;
        }
        // Modes other than 0 and 1 reach this point without composing anything.
        return U8.C_2.a;
    }
}
