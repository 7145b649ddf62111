package app.runtime;

/** Invented name of Compose's RecomposeScopeImplKt; {@code updateChangedFlags} as {@link d0.b_2#F}. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return d0.b_2.F(flags);
    }

    /** mutableStateOf(value) with the structural equality policy, as {@link d0.b_2#x}. */
    public static androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return d0.b_2.x(value);
    }
}
