package theme

import androidx.compose.ui.graphics.Color

/** The information cards' icon colour (app.premium.AlertItemContent): a muted grey, as the tree gives no value. */
val CardIconColor = Color(0xFF5F6B7A)
