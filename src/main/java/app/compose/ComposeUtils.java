package app.compose;

/** Invented name of Compose's RecomposeScopeImplKt (app/jobs' restart lambdas); {@code updateChangedFlags} as {@link d0.b_2#F}. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return d0.b_2.F(flags);
    }
}
