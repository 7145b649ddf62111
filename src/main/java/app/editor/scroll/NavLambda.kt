package app.editor.scroll

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * The root graph's R8 lambdas by [kind] (not in the tree; written from their callers there):
 * 14 the onboarding's "showcase" argument (a flag, false when missing: OnboardingViewModel reads
 * it as a Boolean), 15 the premium routes' "placement" argument (an optional text, the paywall
 * placement key), 16 the premium screen's enter transition (slides up into the window).
 */
class NavLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        14 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.BoolType
            builder.defaultValue = false
        }
        15 -> {
            val builder = p1 as NavArgumentBuilder
            builder.type = NavType.StringType
            builder.nullable = true
            builder.defaultValue = null
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(300))
        }
    }
}
