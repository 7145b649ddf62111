package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The settings graph's transitions (HomeNavGraphBuilder: `SettingsTransition(kind)` for each
 * enter/exit slot). The tree does not hold the body; written from that caller in plain form:
 * the settings hub slides in from the end (12) and out to the start (13) when a page opens over
 * it, back in from the start (14) and out to the end (15) on pop; its pages fade in (16) and
 * out (17) both ways. Typed by the slot it fills (enter or exit transition).
 */
@Suppress("UNCHECKED_CAST")
fun <F> SettingsTransition(kind: Int): F = SettingsTransitionLambda(kind) as F

/** The transition lambda of [kind]; it takes the AnimatedContentTransitionScope as receiver. */
class SettingsTransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        val spec = tween<androidx.compose.ui.unit.IntOffset>(300)
        return when (kind) {
            12 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
            13 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, spec)
            14 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
            15 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, spec)
            16 -> fadeIn(tween(300))
            else -> fadeOut(tween(300))
        }
    }
}
