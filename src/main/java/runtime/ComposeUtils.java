package runtime;

/**
 * Invented name of Compose's RecomposeScopeImplKt, as the restart lambdas of app/compose/lambdas
 * import it: {@code updateChangedFlags} forwards to the real one (as app.runtime.ComposeUtils does).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
