package app.jobs

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The settings row's R8 member names on library classes (SettingsMenuItemContent).

/** The packed value of a Color (R8's Color.a). */
internal val Color.a: Long get() = value.toLong()

/** Typography's bodyMedium (R8's letters in declaration order). */
internal val Typography.k: TextStyle get() = bodyMedium

/** Typography's bodySmall */
internal val Typography.l: TextStyle get() = bodySmall
