package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

/**
 * The editor graph's route transitions (`TransitionLambda(!isLargeScreen, 3)`; the R8 merge of the
 * transition lambdas is not in the tree, so written from that caller): when [enabled] the route
 * slides up in and back down out, over a fade; otherwise it appears and leaves at once. Only kind 3
 * is made.
 */
class TransitionLambda(val enabled: Boolean, val kind: Int) {
    val enter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        if (enabled) slideInVertically { it / 4 } + fadeIn() else EnterTransition.None
    }

    val exit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        if (enabled) slideOutVertically { it / 4 } + fadeOut() else ExitTransition.None
    }
}
