package app.ui.common

import G6.appColorScheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sheet.SheetModel
import app.theme.TaskColor
import app.ui.content.invokeComposable
import colors.resolveTaskColor

/*
 * The colours and the sheet the tree's editor items (app.ui.content.ScreenContentLambda) call; in no file of
 * the tree, written from those calls. The Boolean is the dark theme, as in colors.TaskColors.
 */

/** A task colour's accent: its scheme's primary. */
fun accentColor(color: TaskColor, darkTheme: Boolean): Color = resolveTaskColor(color, darkTheme)

/** The surface the editor draws a task colour's controls on (kind 0: the slider's track). */
fun surfaceColor(kind: Int, color: TaskColor, composer: Composer, darkTheme: Boolean): Color =
    appColorScheme(color, darkTheme).surfaceVariant

/** ScreenContentLambda kind 4 (no caller in the tree): a bottom sheet with its title, closed by [onDismiss]. */
fun SheetContent(
    sheet: SheetModel,
    title: String,
    darkTheme: Boolean,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer, changed) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheet) {
        Text(title, Modifier.padding(16.dp))
    }
}
