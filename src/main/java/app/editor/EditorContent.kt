package app.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * Pieces app.ui.content.TaskCardLambda calls under this name (an R8 holder in no file), written from it: [optionsList],
 * a card's content listing options, and [sp], a packed text size.
 */
object EditorContent {
    /** The options as lines of text in [color]; a tap hands that option to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    fun optionsList(color: Long, options: List<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) = composer.call {
        OptionsList(Color(color.toULong()), options, onSelect as (Any?) -> Any?)
    }

    fun sp(value: Int): Long = units.Units.sp(value)
}

@Composable
private fun OptionsList(color: Color, options: List<*>, onSelect: (Any?) -> Any?) {
    Column {
        for (option in options) {
            Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(16.dp), color = color)
        }
    }
}
