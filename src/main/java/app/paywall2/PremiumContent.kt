package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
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
 * "not available" too.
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
    Column(
        Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.premium_close)) }
        Text(stringResource(R.string.premium_title), style = MaterialTheme.typography.headlineMedium)
        when (uiState) {
            is PremiumUiState.Loading -> CircularProgressIndicator()
            is NotPremium -> {
                for (pkg in uiState.packages) {
                    PackageRow(pkg, selected = pkg.id == uiState.selectedPackageId) { viewModel.selectPackage(pkg.id) }
                }
                Button(
                    onClick = { scope.launch { viewModel.premiumPurchase(activity) } },
                    enabled = uiState.selectedPackageId != null,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.premium_purchase)) }
                TextButton(onClick = { scope.launch { viewModel.restorePurchases() } }) {
                    Text(stringResource(R.string.premium_restore))
                }
            }
            is Premium -> {
                Text(stringResource(R.string.premium_active), style = MaterialTheme.typography.titleMedium)
                uiState.plan?.currentPlan?.let { Text(stringResource(it)) }
                uiState.plan?.expirationDate?.let { Text(it) }
            }
            is Error, is RevenueCatPaywall -> {
                Text(stringResource(R.string.premium_not_available), style = MaterialTheme.typography.titleMedium)
                TextButton(onClick = { scope.launch { viewModel.restorePurchases() } }) {
                    Text(stringResource(R.string.premium_restore))
                }
            }
        }
    }
}

/** One package: its title, price and description, selectable; its badge when it has one. */
@Composable
private fun PackageRow(pkg: PremiumPackageViewEntity, selected: Boolean, onSelect: () -> Unit) {
    Card(Modifier.fillMaxWidth().selectable(selected = selected, onClick = onSelect)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = null)
            Column(Modifier.padding(start = 12.dp)) {
                Text(pkg.title, style = MaterialTheme.typography.titleMedium)
                Text(pkg.priceLabel)
                if (pkg.description.isNotEmpty()) Text(pkg.description, style = MaterialTheme.typography.bodySmall)
                pkg.badgeText?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
            }
        }
    }
}
