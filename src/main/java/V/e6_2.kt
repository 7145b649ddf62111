package V

/** R8 name of Material 3's `Typography` (its styles lettered a..o in declaration order). */
typealias e6_2 = androidx.compose.material3.Typography

/** titleMedium (the eighth style) */
val androidx.compose.material3.Typography.h: androidx.compose.ui.text.TextStyle get() = titleMedium

/** titleSmall (the ninth style) */
val androidx.compose.material3.Typography.i: androidx.compose.ui.text.TextStyle get() = titleSmall

/** bodyMedium (the eleventh style) */
val androidx.compose.material3.Typography.k: androidx.compose.ui.text.TextStyle get() = bodyMedium

/** bodySmall (the twelfth style) */
val androidx.compose.material3.Typography.l: androidx.compose.ui.text.TextStyle get() = bodySmall

/** titleLarge (the seventh style) */
val androidx.compose.material3.Typography.g: androidx.compose.ui.text.TextStyle get() = titleLarge

/** bodyLarge (the tenth style) */
val androidx.compose.material3.Typography.j: androidx.compose.ui.text.TextStyle get() = bodyLarge
