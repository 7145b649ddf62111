/*
 * Holds two composable lambdas that are created once at class load, each with a fixed integer key
 * and the tracked flag set to false. startComposable wraps the shared ContentLambda in mode 0, and
 * endComposable wraps it in mode 1.
 */
package app.premium;

public abstract class AlertComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda endComposable;
    public static final androidx.compose.runtime.internal.ComposableLambda startComposable;

    static {
        startComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1196956844, false, ContentLambda.CONTENT_TEXT);
        endComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-68992519, false, ContentLambda.CONTENT_ICON);
    }
}
