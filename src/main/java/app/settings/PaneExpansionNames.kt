package app.settings

import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionState

/** R8 name of `PaneExpansionState.animateTo` (FadeInAnimation, AnimateHideLambda). */
internal suspend fun PaneExpansionState.b(anchor: PaneExpansionAnchor, initialVelocity: Float) =
    animateTo(anchor, initialVelocity)
