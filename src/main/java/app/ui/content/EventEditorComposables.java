package app.ui.content;

import composable.ComposableBlock;

/**
 * Static composable blocks, each keyed by a fixed group id that must stay stable so composition
 * can match it across recompositions.
 */
public abstract class EventEditorComposables {
    public static final ComposableBlock captionLambda;
    public static final ComposableBlock errorBannerLambda;
    public static final ComposableBlock footerLambda;
    public static final ComposableBlock largeSpacerLambda;
    public static final ComposableBlock spacerLambda;
    public static final ComposableBlock subtitleLambda;

    static {
        spacerLambda = new ComposableBlock(-694793789, StaticContentLambda.spacerItem, false);
        captionLambda = new ComposableBlock(-446406252, StaticContentLambda.captionItem, false);
        subtitleLambda = new ComposableBlock(-290723723, StaticContentLambda.subtitleItem, false);
        largeSpacerLambda = new ComposableBlock(-1976255691, StaticContentLambda.largeSpacerItem, false);
        footerLambda = new ComposableBlock(-473551958, StaticContentLambda.footerItem, false);
        // The error banner reuses the singleton content, so every use shares one instance.
        errorBannerLambda = new ComposableBlock(961801384, ErrorBannerContent.INSTANCE, false);
    }
}
