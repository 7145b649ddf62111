package app.ai.suggestions;

import app.media2.ConsentAcceptCoroutine;
import app.media2.ConsentHiddenCoroutine;
import app.media2.ConsentRejectCoroutine;
import app.media2.ConsentRepository;
import app.media2.ConsentStatus;

import app.dispatch.CoroutineLauncher;
import coroutines.TaskScope;

import mainscreen.MainScreenCoroutine;

import app.ui.buttons.ResultCollector;

import runtime.StateFlowHolder;

import account.presentation.SyncContinuation;

import app.flow.LoadTasksCoroutine;

import tasks.ui.TaskRefreshCoroutine;
import tasksync.TaskSyncCoroutine;

/**
 * Zero-argument action that starts one coroutine per kind in scope, and for most kinds runs
 * callback once that job finishes.
 */
public final class LaunchOnComposition implements callbacks.Callback0 {
    public final int kind;
    public final callbacks.Callback0 callback;
    public final TaskScope scope;
    public final ConsentRepository state;

    /**
     * Kinds 0 to 5, 8 and 9 use this constructor; 6 and 7 have their own constructors that fix the
     * kind.
     */
    public LaunchOnComposition(TaskScope coroutineScope, ConsentRepository consentRepository, callbacks.Callback0 function0, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = consentRepository;
        this.callback = function0;
    }

    public LaunchOnComposition(ConsentRepository consentRepository, TaskScope coroutineScope, callbacks.Callback0 function0) {
        this.kind = 6;
        this.state = consentRepository;
        this.scope = coroutineScope;
        this.callback = function0;
    }

    public LaunchOnComposition(ConsentRepository consentRepository, callbacks.Callback0 function0, TaskScope coroutineScope) {
        this.kind = 7;
        this.state = consentRepository;
        this.callback = function0;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ConsentRepository consentRepository = this.state;
                // The trailing 3 is passed the same way on every launch; the completion handler
                // goes to CompletionCallback with the same kind.
                CoroutineLauncher.launch(this.scope, null, null, new SuspendCollectLambda(consentRepository, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository, this.callback, 0));
                return core.VoidResult.INSTANCE;
            case 1:
                ConsentRepository consentRepository2 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new CollectSuspendLambda(consentRepository2, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository2, this.callback, 1));
                return core.VoidResult.INSTANCE;
            case 2:
                ConsentRepository consentRepository3 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new LoadTasksCoroutine(consentRepository3, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository3, this.callback, 2));
                return core.VoidResult.INSTANCE;
            case 3:
                ConsentRepository consentRepository4 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new MainScreenCoroutine(consentRepository4, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository4, this.callback, 3));
                return core.VoidResult.INSTANCE;
            case 4:
                ConsentRepository consentRepository5 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new SyncContinuation(consentRepository5, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository5, this.callback, 4));
                return core.VoidResult.INSTANCE;
            case 5:
                ConsentRepository consentRepository6 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new ResultCollector(consentRepository6, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository6, this.callback, 5));
                return core.VoidResult.INSTANCE;
            case 6:
                ConsentRepository consentRepository7 = this.state;
                // Launches only when the isHidden predicate accepts ConsentStatus.Hidden;
                // otherwise nothing runs and callback is never called.
                if (((Boolean) ((callbacks.Callback1) consentRepository7.consent.isHidden).invoke(ConsentStatus.Hidden)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new ConsentHiddenCoroutine(consentRepository7, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository7, this.callback, 6));
                }
                return core.VoidResult.INSTANCE;
            case 7:
                ConsentRepository consentRepository8 = this.state;
                // Branches on the ordinal of the current status: 1 runs callback right away, 2
                // launches accept, and any other value launches reject.
                int iOrdinal = ((ConsentStatus) ((StateFlowHolder) consentRepository8.consent.status).getValue()).ordinal();
                if (iOrdinal != 1) {
                    TaskScope coroutineScope = this.scope;
                    if (iOrdinal != 2) {
                        // The accept and reject launches attach no completion handler, so callback
                        // is not called after them.
                        CoroutineLauncher.launch(coroutineScope, null, null, new ConsentRejectCoroutine(consentRepository8, null), 3);
                    } else {
                        CoroutineLauncher.launch(coroutineScope, null, null, new ConsentAcceptCoroutine(consentRepository8, null), 3);
                    }
                } else {
                    this.callback.invoke();
                }
                return core.VoidResult.INSTANCE;
            case 8:
                ConsentRepository consentRepository9 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new TaskSyncCoroutine(consentRepository9, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository9, this.callback, 8));
                return core.VoidResult.INSTANCE;
            // Kind 9 and any unknown kind land here.
            default:
                ConsentRepository consentRepository10 = this.state;
                CoroutineLauncher.launch(this.scope, null, null, new TaskRefreshCoroutine(consentRepository10, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository10, this.callback, 9));
                return core.VoidResult.INSTANCE;
        }
    }
}
