@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ai.suggestions.ComposableSlotLambda
import app.help.ui.HelpScreenContent
import app.help.ui.MediaCache

/**
 * The AI planner's troubleshooting log, under the name and class its restart lambda
 * (app.ai.suggestions.ComposeLambda kind 3, `AppUiHelpers.showTopBar(MediaCache, onBack)`) calls it
 * by; the R8 merge that would hold it (app/ui4/AppUiHelpers.kt) holds no such function, so it is
 * written from its callers: every line the planner client logged of its exchanges with the planner
 * (the request, each received line, what it parsed), oldest first, the tree's log body
 * (app.ai.suggestions.ComposableSlotLambda kind 6: its first 50 entries) under the tree's bar
 * (app.help.ui.HelpScreenContent kind 0: the title, the way back and the copy of the log,
 * ComposableSlotLambda kind 5). The home graph's route (app.ai.AiTroubleshootingScreen) shows it.
 */
@Composable
fun showTopBar(viewModel: MediaCache, onBack: () -> Unit) {
    val log = remember(viewModel) { mutableStateOf<Any?>(emptyList<String>()) }
    // The client's log replays its last lines to each new collector.
    LaunchedEffect(viewModel) { viewModel.feedbackApiClient.logFlow.collect { log.value = lines(log) + it.trimEnd() } }
    // the tree's bar (HelpScreenContent kind 0: its title, the way back, the copy of the log)
    val bar = remember(log, onBack) { HelpScreenContent({ onBack() }, log, 0) }
    val entries = remember(log) { ComposableSlotLambda(log, 6) }

    Scaffold(topBar = { bar(currentComposer, 0) }) { padding -> entries(padding, currentComposer, 0) }
}

@Suppress("UNCHECKED_CAST")
private fun lines(log: MutableState<Any?>) = log.value as List<String>
