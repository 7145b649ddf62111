package app.paywall2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The premium page's list pieces as app.callbacks.SwitchLambda kind 18 names them: its [footer] is the paywall list's
 * (the room left for the button over the list's end, [PremiumUiState.footer]).
 */
object PremiumListContent {
    val footer: @Composable LazyItemScope.() -> Unit get() = PremiumUiState.footer
}
