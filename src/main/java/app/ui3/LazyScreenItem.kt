/*
 * Wraps screenContent as a lazy list item that is shown only while screenState is an
 * ExpandedState; any other tracker state hides it with the default animation.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.paywall3.ProSubscriptionState

/**
 * Must be called on a ColumnScope because the returned item lambda reaches back to that receiver;
 * the remaining seven parameters go unchanged to screenContent.
 */
fun ColumnScope.lazyScreenItem(
    screenState: InteractionTracker,
    spacing: Dp,
    expanded: Boolean,
    state: ProSubscriptionState,
    uiState: EmptyState,
    onSubmit: (Int) -> Unit,
    onAccept: () -> Unit,
    onSkip: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    // Animated in the enclosing column's scope.
    this@lazyScreenItem.AnimatedVisibility(
        screenState is ExpandedState,
        content = screenContent(spacing, expanded, state, uiState, onSubmit, onAccept, onSkip),
    )
}
