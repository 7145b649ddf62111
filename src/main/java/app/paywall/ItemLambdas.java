/*
 * Wraps ten composable bodies as untracked ComposableLambda values, each with its own fixed
 * integer key. These mix ContentLambda instances 3 through 8 with four ItemContent entries. The
 * field order follows neither source's order, so look up each entry's target rather than counting.
 */
package app.paywall;

public abstract class ItemLambdas {
    /**
     * Entry0 to Entry4 wrap ContentLambda.Lambda3 to Lambda7 in order. Entry6 wraps Lambda8, whose
     * body is ContentLambda's default case.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda Entry0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1201120860, false, ContentLambda.Lambda3);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1429895681, false, ContentLambda.Lambda4);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(922063482, false, ContentLambda.Lambda5);
    /**
     * Lambda6 only handles skipping and emits no content.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda Entry3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1096697335, false, ContentLambda.Lambda6);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1497791695, false, ContentLambda.Lambda7);
    /**
     * Entry5, Entry7, Entry8 and Entry9 wrap the ItemContent fields Header, Footer, Trailing and
     * Body.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda Entry5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1747157073, false, ItemContent.Header);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1066722352, false, ContentLambda.Lambda8);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1295342032, false, ItemContent.Footer);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-934467559, false, ItemContent.Trailing);
    public static final androidx.compose.runtime.internal.ComposableLambda Entry9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(862982904, false, ItemContent.Body);
}
