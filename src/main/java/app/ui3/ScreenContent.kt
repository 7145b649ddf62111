/*
 * Builds the lower screen area and a details column as composable lambdas. screenContent stacks
 * two independently animated blocks that never show together, since one needs expanded false and
 * the other true; both can be hidden at once.
 */
package app.ui3

import A2.i_2
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.paywall3.ProSubscriptionState
import details.DetailsBody
import details.DetailsHeader
import models.BodyData
import models.HeaderData

/**
 * Column height is fixed to spacing, and Arrangement.Bottom keeps the visible child pinned to its
 * lower edge.
 */
fun screenContent(
    spacing: Dp,
    expanded: Boolean,
    state: ProSubscriptionState,
    uiState: EmptyState,
    onSubmit: (Int) -> Unit,
    onAccept: () -> Unit,
    onSkip: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.height(spacing).fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // Hidden while expanded or while state.isLoading; for example, collapsed but loading shows
        // nothing.
        AnimatedVisibility(
            !expanded && !state.isLoading,
            content = sheetActionContent(onSubmit, onAccept),
        )

        // Needs both conditions; onSkip becomes the banner's click handler.
        AnimatedVisibility(
            uiState is VisibleEmptyState && expanded,
            content = itemBannerContent(onSkip),
        )
    }
}

/**
 * Header then body, in that order, in an i_2 receiver; expanded goes to both, onChange only to the
 * header and spacing only to the body.
 */
fun detailsColumnContent(
    header: HeaderData,
    title: String,
    subtitle: String,
    expanded: Boolean,
    onChange: (String, String) -> Unit,
    body: BodyData,
    spacing: Float,
): @Composable i_2.() -> Unit = {
    DetailsHeader(header, title, subtitle, expanded, onChange)
    DetailsBody(body, spacing, expanded)
}
