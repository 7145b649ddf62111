/*
 * Holds one shared composable lambda around TopLevelContent.INSTANCE, built once with a fixed key
 * when the class loads.
 */
package app.ui.main;

public abstract class LambdaHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda TOP_LEVEL_CONTENT = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2078343460, false, TopLevelContent.INSTANCE);
}
