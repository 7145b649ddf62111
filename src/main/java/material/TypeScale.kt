package material

import androidx.compose.material3.Typography

/** Invented name of Material 3's `Typography`, as app.ui.content.SwitchingLambda's kinds read it (`body` and `headline` are in ThemeLocalNames.kt). */
typealias TypeScale = Typography
