package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colour of text and icons on the app's accent (the settings' selected choices, the paywall's
 * and the onboarding's buttons). Its body stands nowhere in the tree; written from those callers:
 * the theme's colour on its primary.
 */
@Composable
fun accentContentColor(): Color = MaterialTheme.colorScheme.onPrimary
