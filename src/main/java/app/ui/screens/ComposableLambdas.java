/*
 * Four ComposableLambda singletons, each built once with its own fixed key and false as the second
 * argument. Three wrap the ModeLambda modes 0, 1 and 2, and one wraps PlaceholderLambda.
 * ToolbarLambda passes TITLE_CONTENT as its bar title and ICON as the content of its action.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(475642069, false, ModeLambda.EMPTY_CONTENT);
    public static final ComposableLambda TITLE_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1900424395, false, ModeLambda.TITLE_CONTENT);
    public static final ComposableLambda ICON = ComposableLambdaKt.composableLambdaInstance(984609749, false, ModeLambda.ICON);
    public static final ComposableLambda PLACEHOLDER = ComposableLambdaKt.composableLambdaInstance(1302194502, false, PlaceholderLambda.INSTANCE);
}
