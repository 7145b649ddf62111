package premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.PackageDuration
import app.paywall2.Error
import app.paywall2.NotPremium
import app.paywall2.Premium
import app.paywall2.PremiumPackageViewEntity
import app.paywall2.PremiumUiState
import app.paywall2.RevenueCatPaywall
import app.paywall2.ScreenContent
import app.lambdas.MultiplexLambda
import app.viewmodel.hostActivity
import com.obvanex.R

/*
 * The names the paywall (app.ui4.Paywall, moved from AppUiHelpers) calls and no file holds, written
 * from those calls over the premium screen's view model state and the tree's paywall pieces
 * (app.paywall2.ScreenContent: logo, headline, plan tags, feature list).
 */

/** The paywall's state: the premium screen's view model state. */
typealias PaywallState = PremiumUiState

/** One package the paywall offers: the view model's package entity. */
typealias PremiumPackage = PremiumPackageViewEntity

/** The paywall's header behind the list's top: the tree's logo. */
@Composable
fun PaywallHeader() {
    BoxWithConstraints(Modifier.fillMaxSize()) { ScreenContent.responsiveLogo(this) }
}

/**
 * The paywall's list. Over the package list (the state [NotPremium]) it is the tree's list,
 * app.lambdas.MultiplexLambda kind 6 (the fade, headline and feature items, the packages, each the
 * tree's package button, the terms, restore and privacy links, room for the purchase button). The
 * tree's list takes no other state: for those (written) room for the header, the tree's headline,
 * then by state a progress, the active plan, or "not available"; the restore button, the tree's
 * feature list, and room for the purchase button that the paywall lays over the list's end.
 */
fun LazyListScope.paywallItems(
    state: PaywallState,
    onSelectPackage: (PremiumPackage) -> Unit,
    context: Context,
    restoreFromPlayStore: () -> Unit,
) {
    if (state is NotPremium) {
        MultiplexLambda(state, onSelectPackage, context, restoreFromPlayStore, 6).invoke(this)
        return
    }
    item { Spacer(Modifier.height(252.dp)) }
    item { ScreenContent.detailsSection(this) }
    when (state) {
        is PremiumUiState.Loading -> item { CircularProgressIndicator(Modifier.padding(16.dp)) }
        is NotPremium -> Unit
        is Premium -> item {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.premium_active), style = MaterialTheme.typography.titleMedium)
                state.plan?.currentPlan?.let { Text(stringResource(it)) }
                state.plan?.expirationDate?.let { Text(it) }
            }
        }
        is Error, is RevenueCatPaywall -> item {
            Text(stringResource(R.string.premium_not_available), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        }
    }
    item {
        TextButton(onClick = restoreFromPlayStore, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.premium_restore))
        }
    }
    item { ScreenContent.helpSection(this) }
    item { Spacer(Modifier.height(96.dp)) }
}

/** A package button's content: the tree's tag for its period, its title, price, description and badge. */
@Composable
fun PackageOptionContent(premiumPackage: PremiumPackage, density: Float) {
    Column(Modifier.fillMaxWidth()) {
        Row { planTag(premiumPackage.packageType)(this) }
        Text(premiumPackage.title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
        Text(premiumPackage.priceLabel, color = MaterialTheme.colorScheme.onSurface)
        if (premiumPackage.description.isNotEmpty()) {
            Text(premiumPackage.description, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        premiumPackage.badgeText?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
    }
}

/** The tree's plan tag (ScreenContent's row kinds) for a package's billing period. */
private fun planTag(duration: PackageDuration): ScreenContent = when (duration) {
    PackageDuration.MONTHLY -> ScreenContent.firstButton
    PackageDuration.ANNUAL -> ScreenContent.thirdButton
    PackageDuration.LIFETIME -> ScreenContent.secondButton
    else -> ScreenContent.fourthButton
}

/** The paywall's close button's icon. */
@Composable
fun PaywallCloseIcon() {
    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.premium_close))
}

/** The purchase button's action: the purchase, from the activity that hosts the paywall. */
fun purchaseWith(onPurchasePackage: (Activity) -> Unit, context: Context) {
    onPurchasePackage(context.hostActivity())
}
