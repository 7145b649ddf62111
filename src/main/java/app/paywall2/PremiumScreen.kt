/*
 * Shows the premium screen by collecting the view model's UI state and one-off error events and
 * drawing the content inside a Scaffold whose snackbar host shows errors. It also records a screen
 * view under ScreenName.PRO.
 */
@file:JvmName("PremiumComposables")

package app.paywall2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.viewmodel.hiltViewModel
import app.analytics.TrackScreenView
import app.paywall.EnergyPanelContent
import app.screens.ScreenName
import app.paywall2.PremiumContent as ScreenLambda

@Composable
fun PremiumScreen(
    viewModel: PremiumViewModel = hiltViewModel<PremiumViewModel>(),
    onBackClick: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    // Kept as a State object rather than a delegated value, so that TaskDaoImpl can read the
    // current event from inside the coroutine it launches.
    val errorState = viewModel.errorState.collectAsState()
    val scope = rememberCoroutineScope()
    // Remembered, so the same host survives recomposition and is shared by the error effect and
    // the Scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }



    // Hiba események kezelése
    LaunchedEffect(errorState.value) {
        // Reruns whenever the event value changes. Only a ShowError event launches the snackbar in
        // scope; any other event shows nothing.
        TaskDaoImpl(
            scope = scope,
            onBackClick = onBackClick,
            errorState = errorState,
            snackbarHostState = snackbarHostState
        )

    };


    Scaffold(
          snackbarHost = { EnergyPanelContent(state = snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets.systemBars.union(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
        content = {
            ScreenLambda(
                paddingValues = it,
                uiState = uiState,
                viewModel = viewModel,
                onBackClick = onBackClick
            )
        }
    )
    TrackScreenView(
        param_name = ScreenName.PRO,
        param_value = null
    )


}
