package app.paywall2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * What the premium screen shows (PremiumViewModel.uiState): loading, RevenueCat's paywall, the
 * app's package list (not premium), the active plan (premium) or the error that kept the
 * packages from loading. The states stand in their own files; the view model names them
 * through this class.
 */
sealed class PremiumUiState {
    data object Loading : PremiumUiState()

    typealias RevenueCatPaywall = app.paywall2.RevenueCatPaywall
    typealias NotPremium = app.paywall2.NotPremium
    typealias Premium = app.paywall2.Premium
    typealias Error = app.paywall2.Error

    companion object {
        /**
         * The tree's `PremiumUiState(context, kind)` (PaywallItems mode 5): a context-only click of
         * the R8 lambda group this name also stood for, the shape of [app.premium.ContextAction].
         */
        operator fun invoke(context: android.content.Context, kind: Int): () -> Unit =
            app.premium.ContextAction(context, kind)

        /*
         * The paywall list's fixed items (app.lambdas.MultiplexLambda kind 6 adds them around its package and links
         * sections): the tree's pieces of [ScreenContent], in their order there: the fade over the logo (kind 3), the
         * headline (4), the feature list (5), and the room left for the purchase button laid over the list's end (9).
         */
        val header: @Composable LazyItemScope.() -> Unit = { ScreenContent.loadingPlaceholder(this) }

        val benefits: @Composable LazyItemScope.() -> Unit = { ScreenContent.detailsSection(this) }

        val comparison: @Composable LazyItemScope.() -> Unit = { ScreenContent.helpSection(this) }

        val footer: @Composable LazyItemScope.() -> Unit = { ScreenContent.placeholderItem(this) }
    }
}
