/*
 * Builds two ComposableLambda instances once, at class load. They wrap ContentLambda.Lambda0 and
 * Lambda1 under fixed keys, so every caller shares the same objects.
 */
package app.ui6;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda0Cache;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1Cache;

    static {
        lambda0Cache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-604336041, false, ContentLambda.Lambda0);
        lambda1Cache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1862930583, false, ContentLambda.Lambda1);
    }
}
