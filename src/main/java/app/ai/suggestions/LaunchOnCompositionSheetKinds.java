// LaunchOnComposition's kinds 6 and 7, moved as they stand out of app/ai/suggestions/LaunchOnComposition.java (in
// the build): Material 3's modal bottom sheet's drag-handle actions (hide when the sheet may hide; expand or
// partially expand by its current value), a copy of the library's own lambdas. This file stays out of the build.
package app.ai.suggestions;

import app.media2.ConsentAcceptCoroutine;
import app.media2.ConsentHiddenCoroutine;
import app.media2.ConsentRejectCoroutine;
import app.media2.ConsentRepository;
import app.media2.ConsentStatus;

import app.dispatch.CoroutineLauncher;
import coroutines.TaskScope;

import runtime.StateFlowHolder;

/**
 * A no-argument callback whose action is picked by kind. Only the constructor sets the kind, so an
 * instance keeps one behaviour for its life. Both kinds read the same consent repository, scope
 * and callback.
 */
public final class LaunchOnComposition implements callbacks.Callback0 {
    public final int kind;
    public final callbacks.Callback0 callback;
    public final TaskScope scope;
    public final ConsentRepository state;

    /**
     * Kind 6. Only the order of the scope and callback arguments separates this constructor from
     * the kind-7 one, so swapping those two arguments at a call site picks the other kind.
     */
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
            case 6:
                ConsentRepository consentRepository7 = this.state;
                // The hiding coroutine is launched only when the repository's isHidden function
                // accepts ConsentStatus.Hidden. The callback is then handed to a completion
                // handler, so it runs after that coroutine ends rather than at once.
                if (((Boolean) ((callbacks.Callback1) consentRepository7.consent.isHidden).invoke(ConsentStatus.Hidden)).booleanValue()) {
                    CoroutineLauncher.launch(this.scope, null, null, new ConsentHiddenCoroutine(consentRepository7, null), 3).invokeOnCompletion(new CompletionCallback(consentRepository7, this.callback, 6));
                }
                return core.VoidResult.INSTANCE;
            case 7:
                ConsentRepository consentRepository8 = this.state;
                // Branches on the current status's ordinal, so reordering ConsentStatus's
                // constants changes the action. Ordinal 1 runs the callback directly with no
                // coroutine, ordinal 2 launches the accept coroutine, and any other ordinal
                // launches the reject coroutine.
                int iOrdinal = ((ConsentStatus) ((StateFlowHolder) consentRepository8.consent.status).getValue()).ordinal();
                if (iOrdinal != 1) {
                    TaskScope coroutineScope = this.scope;
                    if (iOrdinal != 2) {
                        CoroutineLauncher.launch(coroutineScope, null, null, new ConsentRejectCoroutine(consentRepository8, null), 3);
                    } else {
                        CoroutineLauncher.launch(coroutineScope, null, null, new ConsentAcceptCoroutine(consentRepository8, null), 3);
                    }
                } else {
                    this.callback.invoke();
                }
                return core.VoidResult.INSTANCE;
        }
        // Reached only for a kind other than 6 or 7, which neither constructor sets.
        return core.VoidResult.INSTANCE;
    }
}
