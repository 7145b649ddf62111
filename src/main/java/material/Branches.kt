package material

import androidx.compose.runtime.Composer
import runtime.endGroup

/**
 * A `when` with no matching branch inside a composable, as app.ui2.ComposeContentLambda kind 1 throws it
 * (`throw Branches.noBranch(key, composer, false)`): the branch's empty group, then Kotlin's NoWhenBranchMatchedException.
 */
object Branches {
    fun noBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endGroup(isNode)
        return NoWhenBranchMatchedException()
    }
}
