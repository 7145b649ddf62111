package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.PackageDuration
import app.viewmodel.hostActivity
import com.obvanex.R
import kotlinx.coroutines.launch

/**
 * The premium screen's body (PremiumScreen calls it as `app.ui3.ScreenLambda(paddingValues,
 * uiState, viewModel, onBackClick)`; no body of that shape stands in the tree, and app.ui3's
 * ScreenLambda is the editor's route content). Written plainly over [PremiumViewModel]: the
 * packages the billing loader gives ([NotPremium]) with their prices, one selected; purchase and
 * restore send the view model's actions; the active plan ([Premium]); the "not available" state
 * when the store answered nothing ([Error]). RevenueCat's own paywall UI ([RevenueCatPaywall],
 * `PaywallContent` in PremiumComposables.kt) is not served in this build, so that state shows
 * "not available" too. The logo, the headline, the feature list and the plan tags are the tree's
 * pieces (ScreenContent).
 */
@Composable
internal fun PremiumContent(
    paddingValues: PaddingValues,
    uiState: PremiumUiState,
    viewModel: PremiumViewModel,
    onBackClick: () -> Unit,
) {
    val activity = LocalContext.current.hostActivity()
    val scope = rememberCoroutineScope()
    LazyColumn(
        Modifier.fillMaxSize().padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { TextButton(onClick = onBackClick) { Text(stringResource(R.string.premium_close)) } }
        // the tree's pieces (ScreenContent): the logo and the headline; the feature list ends the page
        item { BoxWithConstraints { ScreenContent.responsiveLogo(this) } }
        item { ScreenContent.detailsSection(this) }
        when (uiState) {
            is PremiumUiState.Loading -> item { CircularProgressIndicator() }
            is NotPremium -> {
                items(uiState.packages) { pkg ->
                    PackageRow(pkg, selected = pkg.id == uiState.selectedPackageId) { viewModel.selectPackage(pkg.id) }
                }
                item {
                    Button(
                        onClick = { scope.launch { viewModel.premiumPurchase(activity) } },
                        enabled = uiState.selectedPackageId != null,
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.premium_purchase)) }
                }
                item {
                    TextButton(onClick = { scope.launch { viewModel.restorePurchases() } }) {
                        Text(stringResource(R.string.premium_restore))
                    }
                }
            }
            is Premium -> item {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.premium_active), style = MaterialTheme.typography.titleMedium)
                    uiState.plan?.currentPlan?.let { Text(stringResource(it)) }
                    uiState.plan?.expirationDate?.let { Text(it) }
                }
            }
            is Error, is RevenueCatPaywall -> item {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.premium_not_available), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = { scope.launch { viewModel.restorePurchases() } }) {
                        Text(stringResource(R.string.premium_restore))
                    }
                }
            }
        }
        item { ScreenContent.helpSection(this) }
    }
}

/** One package: its title, price and description, selectable; its badge when it has one. */
@Composable
private fun PackageRow(pkg: PremiumPackageViewEntity, selected: Boolean, onSelect: () -> Unit) {
    Card(Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Column(Modifier.padding(start = 12.dp)) {
                Row { planTag(pkg.packageType)(this) }
                Text(pkg.title, style = MaterialTheme.typography.titleMedium)
                Text(pkg.priceLabel)
                if (pkg.description.isNotEmpty()) Text(pkg.description, style = MaterialTheme.typography.bodySmall)
                pkg.badgeText?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            }
        }
    }
}

/** The tree's plan tag (ScreenContent's row kinds) for a package's billing period. */
private fun planTag(duration: PackageDuration): ScreenContent = when (duration) {
    PackageDuration.MONTHLY -> ScreenContent.firstButton
    PackageDuration.ANNUAL -> ScreenContent.thirdButton
    PackageDuration.LIFETIME -> ScreenContent.secondButton
    else -> ScreenContent.fourthButton
}
