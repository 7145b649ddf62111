package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

// The names app.ui.content.SwitchingLambda kind 0 reads (in no file: written from it). Kind 0 is the editor's
// alert section's frame, as the built ContentLambda kind 2 frames its repeat row: AnimatedVisibility while the task
// is not hidden, over its content; a note (2131820803) and the "notifications" paywall opener go to that content
// unless the flag it reads is set.

/** The state kind 0 casts its subject to first: the editor's state. */
typealias UiState = EditorUiState

/** The task the edit state holds ([EditTask.bundle]); a state that is not an edit fails the cast, as kind 0's second cast does. */
val EditorUiState.uiData: EditorTaskViewEntity get() = (this as EditTask).bundle

/**
 * The flag that drops kind 0's note and its paywall opener: the task's `isPremium` (the entity's one flag that fits a
 * premium upsell's absence: a premium user is not sent to the "notifications" paywall).
 */
val EditorTaskViewEntity.isTrash: Boolean get() = isPremium

/**
 * The content of kind 0's AnimatedVisibility (its kind 2; no other kind is built), a `(AnimatedVisibilityScope,
 * Composer, changed)` body: the [note], when there is one, as a text whose tap runs [onPremium]. What else the section
 * holds nothing shows.
 */
class ComposableLambda(
    private val state: Any?,
    private val enabled: Boolean,
    private val note: String?,
    private val onPremium: (() -> Unit)?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).call {
        if (note != null) {
            Text(note, Modifier.clickable(enabled = onPremium != null) { onPremium?.invoke() })
        }
    }
}
