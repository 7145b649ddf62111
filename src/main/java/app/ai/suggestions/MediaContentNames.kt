package app.ai.suggestions

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import app.ui3.InputViewUiState

// The names the AI planner's input bar (MediaContent) reads on the real Compose classes and on the
// input's state under other names, and the decoration it builds under another name.

/** The composer's own `end(isNode)`: a node's end for true, a replace group's for false. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The composer's `currentCompositionLocalMap`, called as ComposerImpl's getter. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The prompt's text. */
val InputViewUiState.text: String get() = prompt

/** The prompt's picture. */
val InputViewUiState.imageUri: Uri? get() = selectedImageUri

/** Whether the empty field offers its picture button: while the bar is not collapsed. */
val InputViewUiState.showPlaceholder: Boolean get() = !isCollapsed

/** The prompt field's decoration under the name MediaContent builds it by. */
typealias PrivacyViewModel = PromptDecorationBox
