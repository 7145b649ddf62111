package app.paywall;

import Ea.C_2;
import Ea.F_2;
import V.M4_2;
import app.premium.RefreshCoroutine;
import app.premium.ReloadCoroutine;
import d0.e0_2;

/**
 * index picks the coroutine: 0 collects, 1 refreshes, and 2 or any other value reloads.
 */
public final class LaunchAction implements j9.a_2 {
    public final int index;
    public final e0_2 loadingFlag;
    public final C_2 scope;
    public final M4_2 state;

    public LaunchAction(C_2 scope, M4_2 state, e0_2 loadingFlag, int index) {
        this.index = index;
        this.scope = scope;
        this.state = state;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        C_2 coroutineScope = this.scope;
        M4_2 repository = this.state;
        e0_2 mutableState = this.loadingFlag;
        switch (index) {
            case 0:
                // Attaches the handler to the launched job's completion, so the loading flag is
                // cleared however the job ends, unless repository.d() is true.
                F_2.C(coroutineScope, null, null, new CollectFlowSuspend(repository, null), 3).w(new ClearFlagOnError(repository, mutableState, 0));
                return U8.C_2.a;
            case 1:
                F_2.C(coroutineScope, null, null, new RefreshCoroutine(repository, null), 3).w(new ClearFlagOnError(repository, mutableState, 1));
                return U8.C_2.a;
            default:
                F_2.C(coroutineScope, null, null, new ReloadCoroutine(repository, null), 3).w(new ClearFlagOnError(repository, mutableState, 2));
                return U8.C_2.a;
        }
    }
}
