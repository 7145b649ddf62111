/*
 * Lazy-list item that draws either the terms header section or the support cards. The integer mode
 * picks which one, and both receive the same state and next-action callback.
 */
package app.terms

import V.b5_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.SupportCards as AppUiHelpers
import app.widgets.TermsWidgets

class ConsentItemLambda(
    val state: b5_2,
    val onNext: () -> Unit,
    val mode: Int
) {

    // Mode 0 shows the header section, any other mode the support cards.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            // Only the header gets a modifier, adding 32dp of top padding.
            0 -> TermsWidgets.HeaderSection(Modifier.padding(top = 32.dp), state, onNext)
            else -> AppUiHelpers.showSupportCards(state, onNext)
        }
    }
}
