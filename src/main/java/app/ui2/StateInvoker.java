/*
 * A zero-argument action that, by kind, hands a value to the callback, updates the state, or both.
 * Kinds 0 to 4 each have a fixed action, and any other kind toggles a Boolean state.
 */
package app.ui2;

import app.ui3.ResetConversation;

import app.search.SearchState;

import collections.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presets.DurationPresets;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class StateInvoker implements Function0 {

    // Selects which action invoke() performs.
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public StateInvoker(MutableState state, Function1 callback) {
        this.kind = 4;
        this.state = state;
        this.callback = callback;
    }

    public StateInvoker(Function1 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Example: presets 15 and 30 become DurationMinutes 15 and 30 in the list given to the
            // callback, then the state is set to DurationMinutes(-1); each preset must be a
            // Number.
            case 0: {
                Iterable values = DurationPresets.VALUES;
                // The initial capacity comes from collectionSizeOrDefault, with 10 as the
                // fallback.
                ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values, 10));
                for (Number number : (Iterable<Number>) values) {
                    list.add(new DurationMinutes(number.intValue()));
                }
                this.callback.invoke(list);
                this.state.setValue(new DurationMinutes(-1));
                return Unit.INSTANCE;
            }
            case 1:
                // The callback receives ResetConversation before the state turns false.
                this.callback.invoke(ResetConversation.INSTANCE);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 both hand the callback the state's current value.
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.state.getValue());
                return Unit.INSTANCE;
            case 4:
                // Clears the search state first, then sends the callback an empty string.
                this.state.setValue(SearchState.empty());
                this.callback.invoke("");
                return Unit.INSTANCE;
            default: {
                MutableState mutableState = this.state;
                // The state must hold a non-null Boolean. It is flipped first, so the callback
                // gets the new value: false becomes true, and true is passed.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                Function1 function1 = this.callback;
                // Only this branch tolerates a null callback; the others call it unchecked.
                if (function1 != null) {
                    function1.invoke((Boolean) mutableState.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
