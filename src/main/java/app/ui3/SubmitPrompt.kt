/*
 * InputEvent that pairs the prompt with a MutableState, so handlers can change the permission
 * dialog flag.
 */
package app.ui3

import androidx.compose.runtime.MutableState

data class SubmitPrompt(val prompt: String, val permissionDialogState: MutableState<Boolean>) : InputEvent()
