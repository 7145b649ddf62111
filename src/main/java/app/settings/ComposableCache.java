package app.settings;

/**
 * Cached composable lambdas, each with a fixed key so recomposition identifies the same lambda
 * across calls.
 */
public abstract class ComposableCache {

    public static final l0.c_2 title = new l0.c_2(-1153164326, ScaffoldContent.title, false);

    public static final l0.c_2 topBar = new l0.c_2(160931094, ScaffoldContent.topBar, false);

    public static final l0.c_2 header = new l0.c_2(-384859923, ComposableItemLambda.header, false);

    public static final l0.c_2 body = new l0.c_2(-1340786321, ComposableItemLambda.body, false);

    public static final l0.c_2 footer = new l0.c_2(1998254577, ComposableItemLambda.footer, false);

    public static final l0.c_2 icon = new l0.c_2(1042328179, ComposableItemLambda.icon, false);

    public static final l0.c_2 divider = new l0.c_2(-1430077903, ComposableItemLambda.divider, false);
}
