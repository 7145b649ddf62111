package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The text style of the app's main buttons (app.ui.content.AccountActionItem): the theme's label style. */
@Composable
fun buttonTextStyle(): TextStyle = MaterialTheme.typography.labelLarge
