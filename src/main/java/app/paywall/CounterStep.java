/*
 * Moves an integer held in a MutableIntState down or up by one when invoked, with the index
 * choosing the direction and the lower bound. Indices 0 and 2 decrement. Index 1 and every other
 * value increment. The state is owned by the caller and shared with it.
 */
package app.paywall;

import androidx.compose.runtime.MutableIntState;

public final class CounterStep implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MutableIntState counter;

    public CounterStep(int index, MutableIntState counter) {
        this.index = index;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        int decremented;
        int incremented;
        int decremented2;
        int incremented2;
        int index = this.index;
        MutableIntState stateVar = this.counter;
        switch (index) {
            case 0:
                decremented = stateVar.getIntValue() - 1;
                // Clamps at zero: from 0 the step gives -1, which is stored as 0.
                stateVar.setIntValue(decremented < 0 ? 0 : decremented);
                return U8.C_2.a;
            case 1:
                incremented = stateVar.getIntValue() + 1;
                stateVar.setIntValue(incremented > Integer.MAX_VALUE ? Integer.MAX_VALUE : incremented);
                return U8.C_2.a;
            case 2:
                decremented2 = stateVar.getIntValue() - 1;
                // The lower bound here is 1, not 0: from 1 the value stays 1, and from 5 it
                // becomes 4.
                stateVar.setIntValue(Math.max(1, decremented2));
                return U8.C_2.a;
            // Covers index 3 and any value not listed above.
            default:
                incremented2 = stateVar.getIntValue() + 1;
                stateVar.setIntValue(incremented2 > Integer.MAX_VALUE ? Integer.MAX_VALUE : incremented2);
                return U8.C_2.a;
        }
    }
}
