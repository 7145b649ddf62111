package app.notifications2

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// R8 names of Material 3 theme members as this package reads them (fields lettered in
// declaration order): Typography.k is bodyMedium, ColorScheme.q is onSurface.

internal val Typography.k: TextStyle get() = bodyMedium

internal val ColorScheme.q: Color get() = onSurface

// More of them, as the screen's list pieces (LazyNotificationSection, NotificationItemContent) read
// them: ColorScheme.a primary, p surface, s onSurfaceVariant; Typography.i titleSmall, l bodySmall.

internal val ColorScheme.a: Color get() = primary

internal val ColorScheme.p: Color get() = surface

internal val ColorScheme.s: Color get() = onSurfaceVariant

internal val Typography.i: TextStyle get() = titleSmall

internal val Typography.l: TextStyle get() = bodySmall
