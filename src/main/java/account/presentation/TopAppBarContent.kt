package account.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Required RowScope slot for the top app bar; intentionally empty.
 */
@Composable
internal fun RowScope.TopAppBarContent() {
    // The top app bar shows no extra content here.
}
