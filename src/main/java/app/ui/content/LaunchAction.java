/*
 * Starts a coroutine job, then raises a state flag. Each instance holds a scope, a MutableState
 * and an h value. invoke launches one of four job types built from that h value, chosen by the id,
 * and then sets the state to true.
 */
package app.ui.content;

import app.dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import u0.h;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final int $r8$classId;
    public final CoroutineScope f$0;
    /**
     * Set to Boolean.TRUE on every invoke, whatever the id, and never reset in this class.
     */
    public final MutableState f$1;
    public final h f$2;

    public LaunchAction(CoroutineScope coroutineScope, MutableState mutableState, h snackbarController, int i) {
        this.$r8$classId = i;
        this.f$0 = coroutineScope;
        this.f$1 = mutableState;
        this.f$2 = snackbarController;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                CoroutineScope coroutineScope = this.f$0;
                h snackbarController = this.f$2;
                // Every case calls launch with two nulls and 3 as the last argument. The flag is
                // set only after launch returns, and this method does not wait on the started job.
                CoroutineLauncher.launch(coroutineScope, null, null, new ReleaseHolderJob(snackbarController, null), 3);
                this.f$1.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = this.f$0;
                h snackbarController2 = this.f$2;
                CoroutineLauncher.launch(coroutineScope2, null, null, new RefreshOnDisposeEffect(snackbarController2, null), 3);
                this.f$1.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope3 = this.f$0;
                h snackbarController3 = this.f$2;
                CoroutineLauncher.launch(coroutineScope3, null, null, new RefreshOnLaunchEffect(snackbarController3, null), 3);
                this.f$1.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Handles id 3 and any id outside 0 to 2, launching a RefreshOnStartEffect.
            default:
                CoroutineScope coroutineScope4 = this.f$0;
                h snackbarController4 = this.f$2;
                CoroutineLauncher.launch(coroutineScope4, null, null, new RefreshOnStartEffect(snackbarController4, null), 3);
                this.f$1.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
