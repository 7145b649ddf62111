package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colour of text on the theme's surface (app.ui3.ComposableBlock's titles); written from that caller. */
@Composable
fun themeTextColor(): Color = MaterialTheme.colorScheme.onSurface
