/*
 * Copies an animation's current value into a float state and then notifies the scroll owner
 * through its onChanged callback; both kinds do exactly the same work.
 */
package app.ui.compose2;

import animation.AnimatableValue;
import core.Unit;
import functions.Function1;
import graphics.MutableFloatState;

public final class FloatStateUpdater implements Function1 {

    public final int kind;

    public final MutableFloatState state;

    public final ScrollOwner owner;

    public FloatStateUpdater(MutableFloatState mutableFloatState, ScrollOwner scrollOwner, int i) {
        this.kind = i;
        this.state = mutableFloatState;
        this.owner = scrollOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AnimatableValue animatableValue = (AnimatableValue) obj;
        switch (i) {
            case 0:
                // The animated value is read as a Number, so any numeric type works, while a
                // non-Number value throws ClassCastException.
                float floatValue = ((Number) animatableValue.getValue()).floatValue();
                this.state.setFloatValue(floatValue);
                // Runs after the state write, so the callback sees the new value.
                this.owner.onChanged.invoke();
                return Unit.INSTANCE;
            default:
                float floatValue2 = ((Number) animatableValue.getValue()).floatValue();
                this.state.setFloatValue(floatValue2);
                this.owner.onChanged.invoke();
                return Unit.INSTANCE;
        }
    }
}
