/*
 * Wraps the two PreviewIconLambda singletons in ComposableLambda instances, each with a fixed key
 * and tracking off, created once at class load.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconConstants {
    public static final ComposableLambda LARGE_ICON_LAMBDA;
    public static final ComposableLambda SMALL_ICON_LAMBDA;

    static {
        SMALL_ICON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(1367902811, false, PreviewIconLambda.ICON_SMALL);
        LARGE_ICON_LAMBDA = ComposableLambdaKt.composableLambdaInstance(2083284367, false, PreviewIconLambda.ICON_LARGE);
    }
}
