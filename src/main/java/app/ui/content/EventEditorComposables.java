package app.ui.content;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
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

    /*
     * The blocks as the editor's list (EditorLazyColumnContent) calls them, in the order they are made: the top spacer,
     * the item captions (they take the item's scope) and the closing item. Each @Composable form is what Kotlin sees;
     * the Compose compiler calls the form with the composer's tail below it.
     */
    @Composable
    public static void first() { throw new IllegalStateException("called without a composer"); }

    public static void first(Composer composer, int changed) { spacerLambda.invoke(null, composer, changed); }

    @Composable
    public static void third(LazyItemScope scope) { throw new IllegalStateException("called without a composer"); }

    public static void third(LazyItemScope scope, Composer composer, int changed) { subtitleLambda.invoke(scope, composer, changed); }

    @Composable
    public static void fourth(LazyItemScope scope) { throw new IllegalStateException("called without a composer"); }

    public static void fourth(LazyItemScope scope, Composer composer, int changed) { largeSpacerLambda.invoke(scope, composer, changed); }

    @Composable
    public static void fifth() { throw new IllegalStateException("called without a composer"); }

    public static void fifth(Composer composer, int changed) { footerLambda.invoke(null, composer, changed); }
}
