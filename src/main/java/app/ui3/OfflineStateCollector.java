/*
 * Runs once as a coroutine body and raises the offline flag when the monitor reports no network
 * connection. It only ever sets `$showOffline` to true and never clears it, so resetting the flag
 * is left to whoever owns that state.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OfflineStateCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InputViewUiState $networkMonitor;
    public final MutableState $showOffline;

    public OfflineStateCollector(InputViewUiState inputViewUiState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$networkMonitor = inputViewUiState;
        $showOffline = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh copy carrying the same monitor and state keeps each launch independent of
        // earlier runs.
        return new OfflineStateCollector($networkMonitor, $showOffline, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a new instance and runs its body at once. Because the body never
        // suspends, the result is always Unit.
        return ((OfflineStateCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, that exception is rethrown here before the
        // network is checked.
        ResultKt.throwOnFailure(obj);
        // The connection is read once, at the moment the body runs; later changes are not observed
        // here.
        if (!$networkMonitor.getHasNetworkConnection()) {
            $showOffline.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
