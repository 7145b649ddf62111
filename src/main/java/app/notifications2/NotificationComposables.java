package app.notifications2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.ThemedContentPieces;

/**
 * A composable singleton holder that app.compose.lambdas.ThemedContentLambda hands to a button, in no file
 * of the tree: written from that call (the body is ThemedContentPieces').
 */
public final class NotificationComposables {
    public static final ComposableLambda icon = ComposableLambdaKt.composableLambdaInstance(1509181322, false, ThemedContentPieces.NOTIFICATIONS_TITLE);

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1730560402, false, ThemedContentPieces.BACK);

    private NotificationComposables() {
    }
}
