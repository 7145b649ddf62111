package q

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/** R8 name of Compose's `AnimatedContentTransitionScope` (any content type). */
typealias n_2 = AnimatedContentTransitionScope<*>

/**
 * R8's static forms of the scope's slides (`q.n_2.d(scope, towards, spec)`); a typealias of an
 * interface holds no statics, so the callers name this object. [towards] is the SlideDirection's
 * value: 0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End.
 */
object n2 {
    /** slideIntoContainer */
    fun d(scope: n_2, towards: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(direction(towards), spec)

    /** slideOutOfContainer */
    fun c(scope: n_2, towards: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(direction(towards), spec)

    private fun direction(towards: Int): AnimatedContentTransitionScope.SlideDirection = when (towards) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        else -> AnimatedContentTransitionScope.SlideDirection.End
    }
}
