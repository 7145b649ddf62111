@file:JvmName("AiSuggestionsKt")
@file:JvmMultifileClass

package app.ai.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The planner's step indicator under the name app.ui3.SettingsInvoker (kind 1) restarts it by: its
 * body is the tree's StepIndicator.render (one of the planner's steps at a time, faded in and out,
 * moving on while it is shown), which takes the composer by hand.
 */
@Composable
fun SuggestionsPanel(modifier: Modifier) {
    StepIndicator.render(modifier, currentComposer, 0)
}
