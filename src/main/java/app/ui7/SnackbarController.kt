package app.ui7

import androidx.compose.material3.SnackbarHostState

/**
 * The snackbar's controller as the editor's when-section (app/ui/content/TaskWhenItemContent.kt) is handed it: closing the
 * length picker dismisses the snackbar shown, a suspending call run in the screen's scope.
 */
class SnackbarController(val hostState: SnackbarHostState = SnackbarHostState()) {
    suspend fun dismiss() {
        hostState.currentSnackbarData?.dismiss()
    }
}
