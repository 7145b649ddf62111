@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.runtime.Composable
import app.paywall.LocalDataRepository

/**
 * The energy monitor screen under the name app.compose.lambdas.FlagLambda kind 2 restarts: its view model
 * (LocalDataRepository, the DI graph's name of GalsaLiaViewModel) handed to the built app.settings.BackNavigationScreen.
 */
@Composable
fun BackNavigationScreen(backAction: LocalDataRepository, enabled: Boolean, onBackClick: () -> Unit) {
    app.settings.BackNavigationScreen(backAction, enabled, onBackClick)
}
