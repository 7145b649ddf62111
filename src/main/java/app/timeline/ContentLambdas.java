/*
 * Holds two shared composable lambdas, each built once at class load by composableLambdaInstance
 * from a fixed integer key, the flag false, and one of the two ContentLambda singletons.
 */
package app.timeline;

public abstract class ContentLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1852894915 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1852894915, false, ContentLambda.INSTANCE$0);

    public static final androidx.compose.runtime.internal.ComposableLambda lambda$238332678 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(238332678, false, ContentLambda.INSTANCE$1);
}
