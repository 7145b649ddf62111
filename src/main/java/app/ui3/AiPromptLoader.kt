/*
 * Launches a coroutine on the view model's scope that reads the user id, theme, prompt flag and
 * share-function permission from preferences, base64-encodes the picked image when one is given,
 * and submits everything as a plan job. Each emitted chat message goes to AiTaskStateCollector,
 * while the start, completion and failure callbacks go to the view model.
 */
package app.ui3

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun AiPlannerViewModel.AiPromptLoader(
    promptText: String,
    uri: Uri?,
    initialPermission: MutableState<Boolean>
) = coroutineScope.launch {
    val prompt = promptText
    // A null user id falls back to an empty string.
    val userId = preferences.loadUserId().first() ?: ""
    val theme = AiTaskTheme.fromString(preferences.loadTheme().first())
    val useSubmitPrompt = preferences.loadPrompt().first()
    val permission = initialPermission

    // Without a uri no encoding happens and imageData is null.
    val encodedImage = uri?.let { mediaLoader.encodeBitmapAsBase64(it) }
    // Because catch sits after onCompletion, onCompletion sees the failure cause before
    // onPromptFailed handles it, and catch only handles upstream errors, not ones thrown inside
    // the collector.
    ai.planner.data.SubmitPlanJob(
        prompt = prompt,
        imageData = encodedImage,
        userId = userId,
        theme = theme,
        permissionState = permission,
        shareFunctionPermission = preferences.loadShareFunctionPermission().first(),
    )
        .onStart { onPromptStarted(prompt, useSubmitPrompt) }
        .onCompletion { onPromptCompleted(it) }
        .catch { onPromptFailed(it) }
        .collect(AiTaskStateCollector(this@AiPromptLoader, this, prompt, useSubmitPrompt))
}
