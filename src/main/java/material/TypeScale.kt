package material

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Invented name of Material 3's `Typography`, as app.ui.content.SwitchingLambda's kinds read it (`body` is in ThemeLocalNames.kt). */
typealias TypeScale = Typography

/** The headline style of app.ui.content.SwitchingLambda kinds 3 and 8's amounts: `headlineSmall`. */
val Typography.headline: TextStyle get() = headlineSmall
