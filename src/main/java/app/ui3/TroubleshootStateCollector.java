/*
 * Runs once as a coroutine body and turns one AiStatus into UI effects. Loading, error, retry and
 * empty states each set their own Boolean flag to true. A LaunchCameraWithUri state stores its
 * URI, starts the launcher with it and then calls `$onOpenLink`. An idle state does nothing, and
 * any other subtype throws. It only ever raises flags, never clears them, so resetting them is
 * left to whoever owns the states.
 */
package app.ui3;

import android.net.Uri;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TroubleshootStateCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AiStatus $connectionState;
    public final MutableState<Boolean> $showEmpty;
    public final MutableState<Boolean> showError;
    public final MutableState<Boolean> showLoading;
    public final MutableState<Boolean> $showRetry;
    public final ActivityResultLauncher<Uri> $uriLauncher;
    public final Function0<Unit> $onOpenLink;
    public final MutableState<Uri> $selectedUri;

    /**
     * State parameters map by position: the first to showLoading, the second to showError, the
     * third to `$showRetry` and the fourth to `$showEmpty`. This does not follow the field
     * declaration order.
     */
    public TroubleshootStateCollector(AiStatus connectionState, MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, MutableState<Boolean> mutableState3, MutableState<Boolean> mutableState4, ActivityResultLauncher<Uri> uriLauncher, Function0<Unit> function0, MutableState<Uri> mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$connectionState = connectionState;
        this.showLoading = mutableState;
        this.showError = mutableState2;
        this.$showRetry = mutableState3;
        this.$showEmpty = mutableState4;
        this.$uriLauncher = uriLauncher;
        this.$onOpenLink = function0;
        this.$selectedUri = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Arguments are passed back in constructor order, so the copy keeps the same flag-to-state
        // mapping.
        Continuation troubleshootStateCollector = new TroubleshootStateCollector($connectionState, showLoading, showError, $showRetry, $showEmpty, $uriLauncher, $onOpenLink, $selectedUri, continuation);
        return troubleshootStateCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance and runs its body at once. Because the body never
        // suspends, the result is Unit.
        return ((TroubleshootStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resumption is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        AiStatus connectionState = this.$connectionState;
        // IdleAiStatus skips every branch and changes nothing.
        if (!(connectionState instanceof IdleAiStatus)) {
            if (connectionState instanceof LoadingState) {
                this.showLoading.setValue(Boolean.TRUE);
            } else if (connectionState instanceof ErrorState) {
                this.showError.setValue(Boolean.TRUE);
            } else if (connectionState instanceof RetryState) {
                this.$showRetry.setValue(Boolean.TRUE);
            } else if (connectionState instanceof EmptyStateEvent) {
                this.$showEmpty.setValue(Boolean.TRUE);
            } else {
                // Only LaunchCameraWithUri is accepted after the other checks. An unknown AiStatus
                // subtype throws NoWhenBranchMatchedException instead of being ignored.
                if (!(connectionState instanceof LaunchCameraWithUri)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The URI goes into shared state before the launcher starts, so the state already
                // holds it when the launch begins.
                this.$selectedUri.setValue(((LaunchCameraWithUri) connectionState).getImageUri());
                this.$uriLauncher.launch(((LaunchCameraWithUri) this.$connectionState).getImageUri());
                // `$onOpenLink` runs only after the launch call returns.
                this.$onOpenLink.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
