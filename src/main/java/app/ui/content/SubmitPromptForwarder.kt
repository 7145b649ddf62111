package app.ui.content

import androidx.compose.runtime.MutableState

/**
 * The prompt's submit as FieldUpdateCallback kind 2 builds it, the dialog state first: the AI
 * planner's [app.ui3.SubmitPrompt] with the dialog that asks for the AI terms.
 */
@Suppress("UNCHECKED_CAST")
fun SubmitPrompt(state: MutableState<Any?>, prompt: String) =
    app.ui3.SubmitPrompt(prompt, state as MutableState<Boolean>)
