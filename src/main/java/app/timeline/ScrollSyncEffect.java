/*
 * Keeps a pager and a timeline's selected day in step. When run, it checks whether the pager has
 * come to rest on a page that differs from the timeline's selected day index; if so it runs the
 * haptic feedback step and reports the day at that page through the callback. The check runs once
 * per launch with no suspension points, and the effect returns Unit.
 */
package app.timeline;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ androidx.compose.ui.hapticfeedback.HapticFeedback $hapticFeedback;
    public final /* synthetic */ Function1 $onIndexChanged;
    public final /* synthetic */ androidx.compose.foundation.pager.PagerState $listState;
    public final /* synthetic */ Timeline $timeline;

    public ScrollSyncEffect(androidx.compose.foundation.pager.PagerState listState, Timeline timeline, androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$listState = listState;
        this.$timeline = timeline;
        this.$hapticFeedback = hapticFeedback;
        this.$onIndexChanged = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.foundation.pager.PagerState listState = this.$listState;
        Timeline timeline = this.$timeline;
        // Rebuilds with the same captured pager, timeline, haptic feedback and callback, so a
        // fresh instance sees identical inputs.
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
        androidx.compose.foundation.pager.PagerState listState = this.$listState;
        // Only react once scrolling has settled on a page other than the selected one
        if (listState.getCurrentPageOffsetFraction() == 0.0f && listState.getCurrentPage() != this.$timeline.getSelectedDayIndex()) {
            // Example: with selected index 2 and the pager resting on page 3 at offset 0, the
            // haptic step runs and days[3] is passed on; an offset of 0.4, or resting on page 2,
            // does nothing.
            D0.A_2Kt.a(this.$hapticFeedback, 9);
            // The page number indexes the timeline's day list directly, so a page beyond the
            // list's end makes get throw IndexOutOfBoundsException.
            this.$onIndexChanged.invoke(this.$timeline.getDays().get(listState.getCurrentPage()));
        }
        return Unit.INSTANCE;
    }
}
