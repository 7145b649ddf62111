package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Invented name of Compose's {@code ComposableLambdaKt} as app/ui3's Java lambdas call it: {@code rememberComposableLambda} (tracked), {@link l0.d_2#e}. */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return l0.d_2.e(key, block, composer);
    }
}
