package app.flow.state;

import Ha.j_2;

import U8.C_2;

import d0.t0_2;

/**
 * Forwards each emitted value into the held state holder; every mode does the same write, so the
 * mode value never changes the behaviour.
 */
public final class StateSetterAction implements j_2 {
    public final int mode;
    public final t0_2 state;

    public StateSetterAction(t0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Y8.c_2 continuation) {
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
