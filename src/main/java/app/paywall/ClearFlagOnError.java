/*
 * Runs when a coroutine job ends and sets a Boolean loading flag held in Compose state back to
 * false, but only when the SheetState reports that the sheet is not visible. LaunchAction
 * registers one instance per job through invokeOnCompletion and passes on the index of the job it
 * started.
 */
package app.paywall;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

public final class ClearFlagOnError implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final MutableState loadingState;
    public final SheetState scope;

    public ClearFlagOnError(SheetState scope, MutableState loadingState, int index) {
        this.index = index;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        int index = this.index;
        SheetState repository = this.scope;
        MutableState mutableState = this.loadingState;
        // All three index values take the same branch, so the index changes nothing here. While
        // the sheet is still visible, the flag keeps its current value.
        switch (index) {
            case 0:
                if (!repository.isVisible()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
            case 1:
                if (!repository.isVisible()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
            default:
                if (!repository.isVisible()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
        }
    }
}
