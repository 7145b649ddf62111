package sb

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import app.compose.lambdas.SliderContentPieces.TitledRow

/**
 * The R8 class sb.c_2 with the two app composables app.compose.lambdas.SliderContentWrapper restarts (kinds 6 and 7).
 * No file holds their bodies and nothing else calls them: written from the restarts' arguments alone.
 */
object c_2 {
    /** Kind 6: a row whose tap runs [onClick] while [enabled], with a close button running [onClose]. */
    @JvmStatic
    @Composable
    fun q(value: I6.B_2, enabled: Boolean, onClick: () -> Unit, extra: F6.m_2, onClose: () -> Unit) {
        TitledRow(Modifier, null, enabled, onClick) {
            IconButton(onClose) { Icon(Icons.Filled.Close, null) }
        }
    }

    /**
     * Kind 7: the [items] as lines of text, the one in [selected] marked; a tap on one hands it to [onSelect], a tap
     * on the list runs [onClick], while [enabled].
     */
    @JvmStatic
    @Composable
    fun B(items: List<*>, enabled: Boolean, selected: MutableState<*>, onClick: () -> Unit, onSelect: (Any?) -> Unit) {
        Column(Modifier.clickable(enabled = enabled, onClick = onClick)) {
            items.forEach { item ->
                TitledRow(Modifier, item.toString(), enabled, { onSelect(item) }) {
                    RadioButton(selected.value == item, null)
                }
            }
        }
    }

    /**
     * app.compose.lambdas.SliderComposeWrapper kind 1 (no file holds its body and nothing else calls it: written from the
     * restart's arguments alone): the [items] as lines of text, the one equal to [selected] in [selectedColor], the others
     * in [color]; a tap on one hands it to [onSelect]; a close button runs [onClose].
     */
    @JvmStatic
    @Composable
    fun y(
        modifier: Modifier, items: List<*>, selected: B6.J_2, color: Long, selectedColor: Long, onClose: () -> Unit,
        onSelect: (Any?) -> Unit,
    ) {
        Column(modifier) {
            items.forEach { item ->
                Text(
                    item.toString(), Modifier.clickable { onSelect(item) },
                    color = Color((if (item == selected) selectedColor else color).toULong()),
                )
            }
            IconButton(onClose) { Icon(Icons.Filled.Close, null) }
        }
    }
}
