package app.paywall;

/**
 * Entries 5, 7, 8 and 9 take ItemContent members; the other entries take ContentLambda instances 3
 * to 8, so renumbering ContentLambda changes what these entries show.
 */
public abstract class ItemLambdas {
    public static final l0.c_2 Entry0 = new l0.c_2(1201120860, ContentLambda.Lambda3, false);
    public static final l0.c_2 Entry1 = new l0.c_2(1429895681, ContentLambda.Lambda4, false);
    public static final l0.c_2 Entry2 = new l0.c_2(922063482, ContentLambda.Lambda5, false);
    public static final l0.c_2 Entry3 = new l0.c_2(1096697335, ContentLambda.Lambda6, false);
    public static final l0.c_2 Entry4 = new l0.c_2(-1497791695, ContentLambda.Lambda7, false);
    /**
     * Entry5 breaks the ContentLambda sequence; Entry6 then continues it with Lambda8.
     */
    public static final l0.c_2 Entry5 = new l0.c_2(1747157073, ItemContent.Header, false);
    public static final l0.c_2 Entry6 = new l0.c_2(-1066722352, ContentLambda.Lambda8, false);
    public static final l0.c_2 Entry7 = new l0.c_2(-1295342032, ItemContent.Footer, false);
    public static final l0.c_2 Entry8 = new l0.c_2(-934467559, ItemContent.Trailing, false);
    public static final l0.c_2 Entry9 = new l0.c_2(862982904, ItemContent.Body, false);
}
