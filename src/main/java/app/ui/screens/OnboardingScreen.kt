package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.text4.ContentMapper
import app.timeline.TimedTask
import com.obvanex.R
import kotlinx.coroutines.launch

/**
 * The onboarding screen (the root graph's "onboarding?showcase={showcase}" route). The tree's body
 * is the R8 function `io.sentry.config.a_2.s(viewModel, onOpenPremium, onFinished)` that the
 * merge app/ui/compose2/ComposeLambda2.java (kind 4) calls; it stands nowhere in the tree, so it
 * is written plainly over [OnboardingViewModel]: the sample timeline's steps and the morning and
 * night routines as the view model gives them, then the last step ([OnboardingSetupRoutine],
 * finished or skipped). When the view model marks onboarding finished, the screen stores that
 * onboarding is done (the hide_onboarding preference, which the settings sync carries as
 * didCompleteOnboarding) and calls [onFinished] (the route lands on the timeline).
 */
@Composable
fun OnboardingScreen(
    viewModel: OnboardingViewModel,
    onOpenPremium: () -> Unit,
    onFinished: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val data = state as? OnboardingUiState.Data
    LaunchedEffect(data?.isFinished) {
        if (data?.isFinished == true) {
            viewModel.viewModelScope.launch {
                viewModel.preferences.userPreferences.edit { it[viewModel.preferences.hideOnboarding] = true }
            }.join()
            onFinished()
        }
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.onboarding_title), style = MaterialTheme.typography.headlineMedium)
        if (data == null) {
            CircularProgressIndicator()
            return@Column
        }
        for (item in data.interval) {
            if (item is TimedTask) {
                val title = with(ContentMapper) { item.viewEntity.title.resolveText() }
                Text("${item.viewEntity.startTimeText}  $title")
            }
        }
        Text(stringResource(R.string.onboarding_morning, data.morningStartText, data.morningEndText))
        Text(stringResource(R.string.onboarding_night, data.nightStartText, data.nightEndText))
        Button(
            onClick = { viewModel.viewModelScope.launch { OnboardingSetupRoutine(viewModel, false)() } },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.onboarding_start)) }
        TextButton(onClick = { viewModel.viewModelScope.launch { OnboardingSetupRoutine(viewModel, true)() } }) {
            Text(stringResource(R.string.onboarding_skip))
        }
        TextButton(onClick = onOpenPremium) { Text(stringResource(R.string.onboarding_premium)) }
    }
}
