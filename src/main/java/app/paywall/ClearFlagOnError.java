package app.paywall;

import V.M4_2;
import d0.e0_2;

/**
 * Completion handler for a launched job: whatever the cause, including null, it sets loadingState
 * to false unless scope.d() is true.
 */
public final class ClearFlagOnError implements j9.k_2 {
    public final int index;
    public final e0_2 loadingState;
    public final M4_2 scope;

    public ClearFlagOnError(M4_2 scope, e0_2 loadingState, int index) {
        this.index = index;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        int index = this.index;
        M4_2 repository = this.scope;
        e0_2 mutableState = this.loadingState;
        // All three index branches do the same thing; index is only recorded by LaunchAction.
        switch (index) {
            case 0:
                if (!repository.d()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
            case 1:
                if (!repository.d()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
            default:
                if (!repository.d()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return U8.C_2.a;
        }
    }
}
