package app.ui3

import androidx.compose.material3.Typography

/** The typography's label style that app/ui3/TopBarActions.kt gives its full-width labels: `labelLarge`, the buttons' own. */
internal val Typography.labelStyle get() = labelLarge
