package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable singleton holder that app.compose.lambdas.ThemedContentLambda hands to a button, in no file
 * of the tree: written from that call (the body is ThemedContentPieces').
 */
public final class f_2 {
    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1204310301, false, ThemedContentPieces.BACK);

    private f_2() {
    }
}
