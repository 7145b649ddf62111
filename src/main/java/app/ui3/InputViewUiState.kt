/*
 * UI state for the input view in which every field has a default, so InputViewUiState() gives an
 * empty prompt, the start state, a network connection and no image.
 */
package app.ui3

import android.net.Uri

data class InputViewUiState(
    val prompt: String = "",
    val isFocused: Boolean = false,
    val isFooterVisible: Boolean = false,
    val isHeaderVisible: Boolean = false,
    val isLoading: Boolean = false,
    val isStart: Boolean = true,
    val isResult: Boolean = false,
    val isCollapsed: Boolean = false,
    val isFirstSubmission: Boolean = false,
    val hasNetworkConnection: Boolean = true,
    val selectedImageUri: Uri? = null
)
