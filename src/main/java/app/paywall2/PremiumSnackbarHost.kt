package app.paywall2

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The premium screen's snackbar host (PremiumScreen names it `app.paywall.EnergyPanelContent`;
 * the tree's body is kind 0 of the R8 merge app/paywall/EnergyPanelContent.java, material3's
 * SnackbarHost on the state, which cannot compile as a whole).
 */
@Composable
internal fun PremiumSnackbarHost(state: SnackbarHostState) {
    SnackbarHost(state)
}
