/*
 * Holds two Compose building blocks for the premium screens. One renders the RevenueCat paywall
 * for a given offering and sends its close, purchase and restore results to caller lambdas through
 * PaywallListenerAdapter. The other draws an info icon beside a line of text.
 */
package app.paywall2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.R
import app.analytics.TrackScreenView
import app.paywall.EnergyPanelContent
import app.screens.ScreenName
import app.ui3.ScreenLambda
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.Paywall
import com.revenuecat.purchases.ui.revenuecatui.PaywallOptions

/**
 * A null offering is handed on unchanged to setOffering, and the library decides what to show in
 * that case.
 */
@Composable
fun PaywallContent(
            offering: Offering?,
            onClose: () -> Unit,
            onPurchaseCompleted: (CustomerInfo, StoreTransaction) -> Unit,
            restoreFromPlayStore: (CustomerInfo) -> Unit,
) {
    // The builder takes onClose as its dismiss callback, and the adapter carries the other two
    // lambdas, with restoreFromPlayStore wired to the restore-completed event.
    Paywall(
        options = PaywallOptions.Builder(onClose)
            .setOffering(offering)
            .setListener(
                PaywallListenerAdapter(
                    onPurchaseCompleted,
                    restoreFromPlayStore
                )
            )
            .build()
    )
}

/**
 * The caller's modifier goes only to the Row, so it controls the placement and padding of the
 * whole line, while the icon and spacer keep fixed sizes.
 */
@Composable
fun MessageWithIcon(modifier: Modifier, text: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // With the 18 dp icon and this 8 dp gap, the text always starts 26 dp from the row's start
        // edge.
        Spacer(modifier = Modifier.width(8.dp))
        // The explicit fontSize takes precedence over the size in bodyLarge, and the style still
        // supplies the other typography settings.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
