package app.ui.buttons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.ThemedContentPieces;

/**
 * A composable singleton holder that app.compose.lambdas.ThemedContentLambda hands to a button, in no file
 * of the tree: written from that call (the body is ThemedContentPieces').
 */
public final class IconButtonLambdas {
    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(2040233599, false, ThemedContentPieces.OK);

    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(-1292406722, false, ThemedContentPieces.CANCEL);

    private IconButtonLambdas() {
    }
}
