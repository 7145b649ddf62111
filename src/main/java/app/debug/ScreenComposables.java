/*
 * Builds two composable lambdas once at class load, debugMenu and back, each wrapping one
 * ScreenContent constant under a fixed group key with tracking turned off.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda back;
    public static final ComposableLambda debugMenu;

    static {
        ScreenContent screenContent = ScreenContent.DEBUG_MENU;
        debugMenu = ComposableLambdaKt.composableLambdaInstance(1189170759, false, screenContent);
        ScreenContent screenContent2 = ScreenContent.BACK_BUTTON;
        back = ComposableLambdaKt.composableLambdaInstance(1500616423, false, screenContent2);
    }
}
