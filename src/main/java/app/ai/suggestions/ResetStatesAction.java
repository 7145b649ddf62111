/*
 * Writes fixed Boolean values into two captured MutableState holders when invoked, with kind
 * selecting the pair of values.
 */
package app.ai.suggestions;

import androidx.compose.runtime.MutableState;

public final class ResetStatesAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState authState;
    public final MutableState payloadState;

    public ResetStatesAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.authState = mutableState;
        this.payloadState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // authState is written before payloadState in both branches.
                this.authState.setValue(bool);
                this.payloadState.setValue(bool);
                return core.VoidResult.INSTANCE;
            // Any kind other than 0 sets authState false and payloadState true; kind 0 sets both
            // true, so payloadState ends true in every branch.
            default:
                this.authState.setValue(Boolean.FALSE);
                this.payloadState.setValue(Boolean.TRUE);
                return core.VoidResult.INSTANCE;
        }
    }
}
