/*
 * Flow collector that writes each emitted value into a Compose MutableState. Collecting a flow
 * with it therefore mirrors the latest emission into state that composables read, and each emit
 * returns at once without suspending.
 */
package app.flow.state;

import kotlinx.coroutines.flow.FlowCollector;

import U8.C_2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class StateSetterAction implements FlowCollector {
    public final int mode;
    public final MutableState state;

    public StateSetterAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch, including default, sets the state to the emitted value and returns
        // U8.C_2.a, so the mode value does not change behavior here.
        switch (this.mode) {
            case 0:
                this.state.setValue(obj);
                return C_2.a;
            case 1:
                this.state.setValue(obj);
                return C_2.a;
            case 2:
                this.state.setValue(obj);
                return C_2.a;
            default:
                this.state.setValue(obj);
                return C_2.a;
        }
    }
}
