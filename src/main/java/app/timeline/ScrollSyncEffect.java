package app.timeline;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that moves the selected day to the settled page of the list and gives haptic feedback.
 */
public final class ScrollSyncEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ D0.a_2 $hapticFeedback;
    public final /* synthetic */ Function1 $onIndexChanged;
    public final /* synthetic */ E.c_2 $listState;
    public final /* synthetic */ Timeline $timeline;

    public ScrollSyncEffect(E.c_2 listState, Timeline timeline, D0.a_2 hapticFeedback, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$listState = listState;
        this.$timeline = timeline;
        this.$hapticFeedback = hapticFeedback;
        this.$onIndexChanged = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        E.c_2 listState = this.$listState;
        Timeline timeline = this.$timeline;
        return new ScrollSyncEffect(listState, timeline, this.$hapticFeedback, this.$onIndexChanged, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScrollSyncEffect scrollSyncEffect = (ScrollSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        E.K_2 listState = this.$listState;
        // Only react once scrolling has settled on a page other than the selected one
        if (((d0.i0_2) listState.d.d).f() == 0.0f && listState.k() != this.$timeline.selectedDayIndex) {
            // Haptic first, then the callback with the day at the settled page; that index must be
            // within days.
            this.$hapticFeedback.a(9);
            this.$onIndexChanged.invoke(this.$timeline.days.get(listState.k()));
        }
        return Unit.INSTANCE;
    }
}
