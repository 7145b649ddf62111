package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** `RowScope.weight(weight, fill)` under the R8 name the editor's repeat-dates section (EditorBottomSheetContent) calls. */
internal fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
