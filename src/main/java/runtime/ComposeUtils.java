package runtime;

/**
 * Invented name of Compose's RecomposeScopeImplKt, as the restart lambdas of app/compose/lambdas
 * import it: {@code updateChangedFlags} forwards to the real one (as app.runtime.ComposeUtils does);
 * {@code stateOf} is the runtime's {@code mutableStateOf(value)} (app/ui/content/EventActionRunnable.java);
 * {@code l} is {@code Flow.collectAsState(initial, context)} with the composer in hand (app/inbox/PaywallContentLambda.java).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static androidx.compose.runtime.MutableState stateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The runtime's {@code LaunchedEffect(key, block)}, as app.ai.suggestions.StepIndicator calls it. */
    public static void launchEffect(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 block, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static androidx.compose.runtime.MutableState l(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The state collectAsState gives is the runtime's mutable state (produceState remembers one).
        return (androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
