@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package app.flow2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import core.LazyValue

/**
 * Three values in a column (app/ui/content/ActionRunner kind 10 restarts it; no file holds it): each a line of its
 * text, a tap hands it to [onChange].
 */
@Composable
fun LazyContent(modifier: Modifier, first: LazyValue?, second: LazyValue?, last: LazyValue?, onChange: (LazyValue?) -> Unit) {
    Column(modifier) {
        for (value in listOf(first, second, last)) {
            Text(value?.toString().orEmpty(), Modifier.fillMaxWidth().clickable { onChange(value) }.padding(16.dp))
        }
    }
}
