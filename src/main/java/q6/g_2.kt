package q6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * R8's singleton holder of a composable lambda: [a] is the label of a date picker's confirm button (D.DatePickerConfirmLambda
 * hands it to Material 3's TextButton). Its body stands in no file: written as the platform's "OK".
 */
object g_2 {
    private val label: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    /** The label as the TextButton's content (a `(RowScope, Composer, Int) -> Unit` at run time). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: (Any?, Any?, Any?) -> Any? = label as (Any?, Any?, Any?) -> Any?
}
