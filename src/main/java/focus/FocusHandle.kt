package focus

import androidx.compose.ui.focus.FocusRequester

/** Invented name of Compose UI's `FocusRequester`. */
typealias FocusHandle = FocusRequester

/** `requestFocus()` in the static form the decompiled code calls (`FocusHandle.request(handle)`). */
fun FocusRequester.Companion.request(handle: FocusRequester) {
    handle.requestFocus()
}
