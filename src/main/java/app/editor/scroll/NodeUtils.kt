package app.editor.scroll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The column app.ui.compose2.ComposeLambda2 kind 2 restarts as `NodeUtils.setupNode(modifier, arrangement,
 * content)`: its body and callers are in no file. Written from the restart's arguments alone, plainly:
 * [content] in a column of [modifier] laid out by [arrangement].
 */
object NodeUtils {
    @JvmStatic
    @Composable
    fun setupNode(modifier: Modifier, arrangement: Arrangement.Vertical, content: @Composable ColumnScope.() -> Any?) {
        Column(modifier, verticalArrangement = arrangement) { content() }
    }
}
