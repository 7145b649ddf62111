package app.ui.content;

/**
 * Effect that resets the list state only when the editor shows EmptyState; other states leave
 * scroll position alone.
 */
public final class CleanupJob extends a9.SuspendLambda implements j9.Function2 {
    public final EditorUiState $content_type;
    public final u0.s_2 $lazyListState;

    public CleanupJob(EditorUiState editorUiState, u0.s_2 lazyListState, Y8.Continuation continuation) {
        super(2, continuation);
        this.$content_type = editorUiState;
        this.$lazyListState = lazyListState;
    }

    @Override
    public final Y8.Continuation create(Object obj, Y8.Continuation continuation) {
        return new CleanupJob(this.$content_type, this.$lazyListState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CleanupJob cleanupJob = (CleanupJob) create((Ea.CoroutineScope) obj, (Y8.Continuation) obj2);
        U8.Unit unit = U8.Unit.INSTANCE;
        cleanupJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z8.CoroutineSingletons coroutineSingletons = Z8.CoroutineSingletons.COROUTINE_SUSPENDED;
        P4.a_2.M(obj);
        // Any non-empty state, including loading or content, skips the call.
        if (this.$content_type instanceof EmptyState) {
            u0.s_2.b(this.$lazyListState);
        }
        return U8.Unit.INSTANCE;
    }
}
