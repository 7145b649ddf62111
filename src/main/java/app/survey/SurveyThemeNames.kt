package app.survey

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// R8 names of Material 3 theme members as SurveyButtonLabel reads them (fields lettered in
// declaration order): ColorScheme.s is onSurfaceVariant, Typography.i is titleSmall.

internal val ColorScheme.s: Color get() = onSurfaceVariant

internal val Typography.i: TextStyle get() = titleSmall
