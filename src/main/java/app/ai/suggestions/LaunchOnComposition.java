/*
 * Starts one coroutine in the captured scope when invoked and links its end to a
 * CompletionCallback. The kind chooses which suspend body runs, and each body is built around the
 * same SheetState. The same state and callback go to the completion handler, so it can test the
 * sheet's visibility after the coroutine finishes. invoke returns straight after launching; the
 * callback runs later, when the handler fires.
 */
package app.ai.suggestions;

import androidx.compose.material3.SheetState;

import app.dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import mainscreen.MainScreenCoroutine;

import app.ui.buttons.ResultCollector;


import account.presentation.SyncContinuation;

import app.flow.LoadTasksCoroutine;

import tasks.ui.TaskRefreshCoroutine;
import tasksync.TaskSyncCoroutine;

public final class LaunchOnComposition implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;
    public final CoroutineScope scope;
    public final SheetState state;

    /**
     * The SheetState parameter is named consentRepository; kind is the last argument even though
     * it is stored first.
     */
    public LaunchOnComposition(CoroutineScope coroutineScope, SheetState consentRepository, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = consentRepository;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SheetState consentRepository = this.state;
                // The handler is attached to the value returned by launch, so it is registered
                // only after the coroutine has been started.
                CoroutineLauncher.launch(this.scope, null, null, new SuspendCollectLambda(consentRepository, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository, this.callback, 0));
                return core.VoidResult.INSTANCE;
            case 1:
                SheetState consentRepository2 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new CollectSuspendLambda(consentRepository2, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository2, this.callback, 1));
                return core.VoidResult.INSTANCE;
            case 2:
                SheetState consentRepository3 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new LoadTasksCoroutine(consentRepository3, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository3, this.callback, 2));
                return core.VoidResult.INSTANCE;
            case 3:
                SheetState consentRepository4 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new MainScreenCoroutine(consentRepository4, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository4, this.callback, 3));
                return core.VoidResult.INSTANCE;
            case 4:
                SheetState consentRepository5 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new SyncContinuation(consentRepository5, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository5, this.callback, 4));
                return core.VoidResult.INSTANCE;
            case 5:
                SheetState consentRepository6 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new ResultCollector(consentRepository6, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository6, this.callback, 5));
                return core.VoidResult.INSTANCE;
            // Kinds 6 and 7 have no case of their own and fall to the default branch.
            case 8:
                SheetState consentRepository9 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new TaskSyncCoroutine(consentRepository9, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository9, this.callback, 8));
                return core.VoidResult.INSTANCE;
            // Every kind not listed, such as 6, 7 or 9, runs TaskRefreshCoroutine and passes kind
            // 9 to CompletionCallback; kind 7, for instance, ends up with handler kind 9. The
            // handler kinds built here are therefore only 0 to 5, 8 and 9, all of which check
            // onDone for null.
            default:
                SheetState consentRepository10 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new TaskRefreshCoroutine(consentRepository10, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository10, this.callback, 9));
                return core.VoidResult.INSTANCE;
        }
    }
}
