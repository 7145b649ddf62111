package app.runtime;

/** Invented name of Compose's RecomposeScopeImplKt; {@code updateChangedFlags} as {@link d0.b_2#F}. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return d0.b_2.F(flags);
    }
}
