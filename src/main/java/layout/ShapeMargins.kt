package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** Invented name of foundation's `PaddingValues(start, top, end, bottom)`, its Dp passed as Float (app.ui.content.TaskTextFieldLambda kind 0). */
fun ShapeMargins(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
