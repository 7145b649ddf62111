package runtime;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * Invented name of Compose's snapshot int state ({@code mutableIntStateOf}), as
 * app.ai.suggestions.StepIndicator builds and reads it: each member forwards to the real state, so a
 * composition that reads it is recomposed when it is set.
 */
public final class StateValue implements SaveableEntry {
    private final MutableIntState state;

    public StateValue(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getValue() {
        return state.getIntValue();
    }

    public void setValue(int value) {
        state.setIntValue(value);
    }
}
