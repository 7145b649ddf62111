package app.paywall

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * The premium screen's snackbar host, under the name PremiumScreen calls and PremiumComposables
 * imports (`app.paywall.EnergyPanelContent(state = ...)`): the tree's body is kind 0 of the R8
 * merge app/paywall/EnergyPanelContent.java (its restart lambda, material3's SnackbarHost on the
 * state), which cannot compile as a whole.
 */
@Composable
fun EnergyPanelContent(state: SnackbarHostState) {
    SnackbarHost(state)
}
