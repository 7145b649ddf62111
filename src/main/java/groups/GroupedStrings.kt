package groups

import androidx.compose.runtime.Composer
import runtime.endGroup

/**
 * A string resource read inside its own replace group, as app.ui2.ComposeContentLambda kind 1 calls it
 * (`GroupedStrings.string(composer, key, id, composer, false)`: R8 folded the group around `stringResource(id)`).
 */
object GroupedStrings {
    fun string(composer: Composer, key: Int, id: Int, resources: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = q3.t_2.F(resources, id)
        composer.endGroup(isNode)
        return text
    }
}
