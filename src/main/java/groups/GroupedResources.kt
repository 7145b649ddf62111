package groups

import androidx.compose.runtime.Composer

/**
 * A string resource read inside its own replace group, as app.ui.content.SwitchingLambda kind 8 reads a status text
 * (in no file: written from it): the group under [key], the string [id], the group closed.
 */
object GroupedResources {
    fun groupedString(composer: Composer, key: Int, id: Int, reader: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = app.ui.helpers.StringResources.stringResource(reader, id)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }
}
