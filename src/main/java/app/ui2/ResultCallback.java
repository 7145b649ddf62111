/*
 * The completion handler used by LoadAsync. If the sheet is no longer visible, it sets the state
 * to false and then calls onDone when one is present.
 */
package app.ui2;

import androidx.compose.material3.SheetState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ResultCallback implements Function1 {

    public final int kind;
    public final SheetState repository;
    public final MutableState state;
    public final Function0 onDone;

    public ResultCallback(SheetState consentRepository, MutableState mutableState, Function0 function0, int i) {
        this.kind = i;
        this.repository = consentRepository;
        this.state = mutableState;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object o) {
        // Both kinds do the same thing, and the argument passed in is ignored.
        switch (this.kind) {
            case 0:
                // While the sheet is still visible nothing changes, so onDone is not called for
                // that completion.
                if (!this.repository.isVisible()) {
                    this.state.setValue(Boolean.FALSE);
                    Function0 function0 = this.onDone;
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                if (!this.repository.isVisible()) {
                    this.state.setValue(Boolean.FALSE);
                    Function0 function02 = this.onDone;
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
