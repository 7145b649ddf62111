/*
 * Draws the answer buttons for a permission question: kind 0 shows a single text button, and any
 * other kind stacks two buttons in a column. Each click handler is a PermissionAnswerAction built
 * from the event sink, the question and the state, plus an answer index of 0, 1 or 2. Each label
 * comes from the matching shared ButtonText.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PermissionSection(
    val sendEvent: (Any?) -> Any?,
    val question: AiPermissionQuestion,
    val questionState: MutableState<Any?>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // remember is keyed on the three inputs, so a new question or state rebuilds the
                // handler, while recompositions with the same inputs reuse it.
                val onClick = remember(sendEvent, question, questionState) {
                    PermissionAnswerAction(sendEvent, question, questionState, 0)
                }
                TextButton(onClick = onClick) { ButtonText.firstButton.invoke(this) }
            }
            else -> Column {
                val onFirstClick = remember(sendEvent, question, questionState) {
                    PermissionAnswerAction(sendEvent, question, questionState, 1)
                }
                TextButton(onClick = onFirstClick) { ButtonText.secondButton.invoke(this) }
                val onSecondClick = remember(sendEvent, question, questionState) {
                    PermissionAnswerAction(sendEvent, question, questionState, 2)
                }
                TextButton(onClick = onSecondClick) { ButtonText.thirdButton.invoke(this) }
            }
        }
    }
}
