/*
 * Wraps composable bodies from ScaffoldContent and ComposableItemLambda as static ComposableLambda
 * instances. Each is created once, with a fixed key and tracked set to false. ScaffoldContent's
 * top bar reads title from here when it renders.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableCache {

    /**
     * Each key must stay distinct from the others, because Compose identifies the lambda's group
     * by it.
     */
    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(-1153164326, false, ScaffoldContent.title);

    public static final ComposableLambda topBar = ComposableLambdaKt.composableLambdaInstance(160931094, false, ScaffoldContent.topBar);

    public static final ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(-384859923, false, ComposableItemLambda.header);

    public static final ComposableLambda body = ComposableLambdaKt.composableLambdaInstance(-1340786321, false, ComposableItemLambda.body);

    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(1998254577, false, ComposableItemLambda.footer);

    public static final ComposableLambda icon = ComposableLambdaKt.composableLambdaInstance(1042328179, false, ComposableItemLambda.icon);

    public static final ComposableLambda divider = ComposableLambdaKt.composableLambdaInstance(-1430077903, false, ComposableItemLambda.divider);
}
