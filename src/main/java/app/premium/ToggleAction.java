/*
 * No-argument click action with two shapes. In modes 0 and 1, flag decides whether a Boolean state
 * is set to true or a fallback action runs. In mode 2, the flag is inverted and a TaskSelected is
 * sent to a callback. The target and payload fields change type with the constructor used.
 */
package app.premium;

import app.ui3.TaskSelected;

import androidx.compose.runtime.MutableState;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    public ToggleAction(boolean flag, MutableState state, kotlin.jvm.functions.Function0 action, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = state;
        this.payload = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // When flag is true the state becomes TRUE and payload does not run; when flag is
                // false, only payload runs.
                if (this.flag) {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                } else {
                    ((kotlin.jvm.functions.Function0) this.payload).invoke();
                }
                return U8.C_2.a;
            case 1:
                if (this.flag) {
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                } else {
                    ((kotlin.jvm.functions.Function0) this.payload).invoke();
                }
                return U8.C_2.a;
            // Mode 2 sends the negated flag; for example, id "a" with flag true is sent as
            // TaskSelected("a", false).
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(new TaskSelected((String) this.payload, !this.flag));
                return U8.C_2.a;
        }
    }

    /**
     * Builds mode 2, where target holds the callback and payload holds the id string, unlike the
     * other constructor, which stores a state and an action there.
     */
    public ToggleAction(String id, boolean flag, kotlin.jvm.functions.Function1 callback) {
        this.mode = 2;
        this.target = callback;
        this.payload = id;
        this.flag = flag;
    }
}
