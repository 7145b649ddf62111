package premium

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.paywall2.R
import settings.PremiumActive
import settings.PremiumState

/*
 * The names the settings list's premium rows (app/ui4/PremiumRows.kt, moved from the AppUiHelpers.kt
 * merge) call in `premium` and no file holds, written from those calls.
 */

/**
 * The premium button's content: its label (showPremiumButton picks it from the plan, none while
 * loading and on the free plan); on the free plan, the way to premium.
 */
@Composable
fun PremiumButtonContent(state: PremiumState, onPurchasePackage: (Activity) -> Unit, label: String) {
    Text(if (label.isEmpty() && state is PremiumActive) stringResource(com.obvanex.R.string.settings_get_premium) else label)
}

/** The premium features card's list: the paywall's four features (the tree's texts, app.paywall2.ScreenContent). */
@Composable
fun PremiumFeatureList() {
    Column(Modifier.padding(16.dp)) {
        for (feature in listOf(
            R.string.paywall2_feature_no_ads, R.string.paywall2_feature_theme_selection,
            R.string.paywall2_feature_all_params, R.string.paywall2_feature_priority_support,
        )) {
            Text(stringResource(feature), color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
