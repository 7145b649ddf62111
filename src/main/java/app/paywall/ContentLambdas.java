/*
 * Wraps ContentLambda instances 0, 1 and 2 as untracked ComposableLambda values, each with its own
 * fixed integer key, so that other code can pass them as composable content.
 */
package app.paywall;

public abstract class ContentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda Primary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1765680835, false, ContentLambda.Lambda0);
    public static final androidx.compose.runtime.internal.ComposableLambda Secondary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-438105114, false, ContentLambda.Lambda1);
    public static final androidx.compose.runtime.internal.ComposableLambda Tertiary = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1606929632, false, ContentLambda.Lambda2);
}
