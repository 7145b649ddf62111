package app.ui2;

import composable.ComposableLambda;

/**
 * Wraps the preview icon lambdas as ComposableLambda objects with fixed keys.
 */
public abstract class IconConstants {
    public static final ComposableLambda LARGE_ICON_LAMBDA;
    public static final ComposableLambda SMALL_ICON_LAMBDA;

    static {
        SMALL_ICON_LAMBDA = new ComposableLambda(1367902811, PreviewIconLambda.ICON_SMALL, false);
        LARGE_ICON_LAMBDA = new ComposableLambda(2083284367, PreviewIconLambda.ICON_LARGE, false);
    }
}
