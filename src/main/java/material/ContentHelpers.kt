package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import runtime.call

/**
 * Invented name (an R8 holder in no file) of the helper app.ui.content.TaskCardLambda kind 4 calls: the content to show
 * in [color], [first] followed by [content] (null when there is neither), which that kind keeps while it stands.
 */
object ContentHelpers {
    @Suppress("UNCHECKED_CAST")
    fun contentWithColor(first: Function2<*, *, *>?, content: Function2<*, *, *>?, color: Long, composer: Composer): Function2<Composer, Int, Unit>? {
        if (first == null && content == null) return null
        return { c: Composer, _: Int ->
            c.call {
                CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
                    (first as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                    (content as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                }
            }
        }
    }
}
