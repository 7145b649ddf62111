/*
 * ChatSource case that bundles the loading flags, selected task id, prompt and response list.
 */
package app.ui3

data class Data(
    val isLoading: Boolean,
    val isFirstSubmission: Boolean,
    val selectedTaskId: String?,
    val prompt: String,
    val aiResponses: List<ChatUiType>,
    val isEnergyLevelEnabled: Boolean
) : ChatSource()
