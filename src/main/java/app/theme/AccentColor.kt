package app.theme

import androidx.compose.ui.graphics.Color

/** The privacy rows' status colour (app.terms.SettingsItemContent: "accepted"): a green, as the tree gives no value. */
val AccentColor = Color(0xFF2E7D32)
