/*
 * Coroutine body that checks the editor UI state it captured and, only when that state is an Empty
 * instance, passes the captured FocusRequester to u0.s_2.b. It finishes without suspending and
 * always yields Unit, so each launch runs it once to completion.
 */
package app.ui.content;

public final class CleanupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EditorUiState $content_type;
    public final androidx.compose.ui.focus.FocusRequester $lazyListState;

    public CleanupJob(EditorUiState editorUiState, androidx.compose.ui.focus.FocusRequester lazyListState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$content_type = editorUiState;
        this.$lazyListState = lazyListState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CleanupJob(this.$content_type, this.$lazyListState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke does not run this instance: create builds a fresh copy bound to the new
        // continuation and that copy runs, so the two captured fields are the only state shared
        // between launches.
        CleanupJob cleanupJob = (CleanupJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cleanupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        if (this.$content_type instanceof Empty) {
            u0.s_2.b(this.$lazyListState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
