package Z3

import runtime.call

import androidx.compose.ui.unit.dp
import android.app.Application
import android.content.Context

/** Forwarders of the R8 static class Z3.j_2 (only the members the build calls). */
object j_2 {
    /** Hilt's Contexts.getApplication: the application behind [context]. */
    @JvmStatic
    fun d0(context: Context): Application = dagger.hilt.android.internal.Contexts.getApplication(context)

    /** Glance's Scaffold(modifier, titleBar, backgroundColor, horizontalPadding in dp, content). */
    @androidx.compose.runtime.Composable
    fun s(
        modifier: androidx.glance.GlanceModifier?,
        titleBar: (@androidx.compose.runtime.Composable () -> Unit)?,
        backgroundColor: androidx.glance.unit.ColorProvider,
        horizontalPadding: Int,
        content: @androidx.compose.runtime.Composable () -> Unit,
    ) {
        androidx.glance.appwidget.components.Scaffold(
            modifier ?: androidx.glance.GlanceModifier, titleBar, backgroundColor, horizontalPadding.dp, content,
        )
    }

    /**
     * The timeline top bar's date picker (app/flow2/CalendarTopBar.kt; its body is in no file, written
     * from its call): while [visible], Material 3's date picker dialog on [selectedDate] (UTC
     * milliseconds); OK hands the picked day's milliseconds to [onConfirm], Cancel and outside [onDismiss].
     * The composer is in hand.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun M(visible: Boolean, selectedDate: Long?, onConfirm: Function1<*, *>, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.call<Unit> {
            if (visible) {
                val state = androidx.compose.material3.rememberDatePickerState(initialSelectedDateMillis = selectedDate)
                androidx.compose.material3.DatePickerDialog(
                    onDismissRequest = { onDismiss() },
                    confirmButton = {
                        androidx.compose.material3.TextButton(onClick = { (onConfirm as (Any?) -> Any?)(state.selectedDateMillis) }) {
                            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        androidx.compose.material3.TextButton(onClick = { onDismiss() }) {
                            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                        }
                    },
                ) { androidx.compose.material3.DatePicker(state) }
            }
        }
}
