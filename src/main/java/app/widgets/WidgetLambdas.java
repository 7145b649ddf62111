package app.widgets;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.ThemedContentPieces;

/**
 * A composable singleton holder that app.compose.lambdas.ThemedContentLambda hands to a button, in no file
 * of the tree: written from that call (the body is ThemedContentPieces').
 */
public final class WidgetLambdas {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1313394583, false, ThemedContentPieces.BACK);

    private WidgetLambdas() {
    }
}
