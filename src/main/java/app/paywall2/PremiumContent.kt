package app.paywall2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui4.Paywall
import kotlinx.coroutines.launch

/**
 * The premium screen's body as PremiumScreen calls it (`app.ui3.ScreenLambda(paddingValues,
 * uiState, viewModel, onBackClick)`: no body of that shape stands in the tree, and app.ui3's
 * ScreenLambda is the editor's route content). When the placement's offering brings RevenueCat's
 * own paywall ([RevenueCatPaywall]), the tree's [PaywallContent] shows it: the close button is
 * [onBackClick], a completed purchase or restore goes to the view model's results. Else the tree's
 * paywall (app.ui4.Paywall.showPaywall, moved from AppUiHelpers) over [PremiumViewModel]: a
 * package's button selects it, the purchase button and restore send the view model's actions,
 * the close button is [onBackClick].
 */
@Composable
internal fun PremiumContent(
    paddingValues: PaddingValues,
    uiState: PremiumUiState,
    viewModel: PremiumViewModel,
    onBackClick: () -> Unit,
) {
    if (uiState is RevenueCatPaywall) {
        PaywallContent(
            uiState.offering,
            onBackClick,
            viewModel::onPurchaseCompleted,
            { customerInfo -> viewModel.onPurchaseRestored(customerInfo, customerInfo.originalAppUserId) },
        )
        return
    }
    val scope = rememberCoroutineScope()
    Paywall.showPaywall(
        Modifier.fillMaxSize().padding(paddingValues),
        uiState,
        onBackClick,
        { viewModel.selectPackage(it.id) },
        { scope.launch { viewModel.restorePurchases() } },
        { activity -> scope.launch { viewModel.premiumPurchase(activity) } },
    )
}
