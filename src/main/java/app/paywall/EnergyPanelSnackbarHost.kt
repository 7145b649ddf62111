package app.paywall

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The premium screen's snackbar host, under the name PremiumScreen calls and PremiumComposables
 * imports (`app.paywall.EnergyPanelContent(state = ...)`): the tree's snackbar slot, kind 0 of
 * the R8 group app/paywall/EnergyPanelContent.java (material3's SnackbarHost on the state).
 */
@Composable
fun EnergyPanelContent(state: SnackbarHostState) {
    EnergyPanelContent(state, 0).invoke(currentComposer, 0)
}
