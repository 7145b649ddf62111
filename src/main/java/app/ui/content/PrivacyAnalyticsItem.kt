package app.ui.content

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.colors.Palette
import app.settings.SettingsSwitchCard
import app.ui.settings.SnackbarAction
import kotlinx.coroutines.CoroutineScope

// Moved as it stands out of the R8 merge app/ui/content/ScheduleItemContent.kt (the privacy list's
// analytics card, app.terms.SettingsListContent's first row); the rest of that merge stays out.

/**
 * Settings card list item with a switch and an action.
 */
@Composable
fun LazyItemScope.ScheduleItemContent(
    checked: Boolean,
    onCheckedChange: () -> Unit,
    context: Context,
    message: String,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    // Remembered on all four inputs so a new message or host produces a fresh action.
    val onAction = remember(context, message, scope, snackbarHostState) {
        SnackbarAction(context, message, scope, snackbarHostState, 9)
    }
    SettingsSwitchCard(
        iconRes = 2131232275,
        iconTint = Palette.accent,
        titleRes = 2131821138,
        descriptionRes = 2131821134,
        actionRes = 2131821131,
        checked = checked,
        onCheckedChange = onCheckedChange,
        onAction = onAction,
    )
}
