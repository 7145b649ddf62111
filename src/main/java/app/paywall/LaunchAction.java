/*
 * Hands one of three suspend bodies, along with the captured CoroutineScope, to Ea.F_2.C. It then
 * registers a ClearFlagOnError through invokeOnCompletion on the returned job, so the loading flag
 * can be reset once that job ends. The index chooses the body: CollectFlowSuspend for 0,
 * RefreshCoroutine for 1, ReloadCoroutine for any other value. The same index is passed on to the
 * handler.
 */
package app.paywall;

import kotlinx.coroutines.CoroutineScope;
import Ea.F_2;
import androidx.compose.material3.SheetState;
import app.premium.RefreshCoroutine;
import app.premium.ReloadCoroutine;
import androidx.compose.runtime.MutableState;

public final class LaunchAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MutableState loadingFlag;
    public final CoroutineScope scope;
    public final SheetState state;

    public LaunchAction(CoroutineScope scope, SheetState state, MutableState loadingFlag, int index) {
        this.index = index;
        this.scope = scope;
        this.state = state;
        this.loadingFlag = loadingFlag;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        CoroutineScope coroutineScope = this.scope;
        SheetState repository = this.state;
        MutableState mutableState = this.loadingFlag;
        switch (index) {
            case 0:
                // A completion handler runs whether the job finishes normally, fails or is
                // cancelled, so in each case the flag is cleared as long as the sheet is hidden at
                // that moment.
                F_2.C(coroutineScope, null, null, new CollectFlowSuspend(repository, null), 3).invokeOnCompletion(new ClearFlagOnError(repository, mutableState, 0));
                return U8.C_2.a;
            case 1:
                F_2.C(coroutineScope, null, null, new RefreshCoroutine(repository), 3).invokeOnCompletion(new ClearFlagOnError(repository, mutableState, 1));
                return U8.C_2.a;
            default:
                F_2.C(coroutineScope, null, null, new ReloadCoroutine(repository), 3).invokeOnCompletion(new ClearFlagOnError(repository, mutableState, 2));
                return U8.C_2.a;
        }
    }
}
