package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * The expandable card's content (`AppUtils.expandableCard` builds it as kind 7 of an R8 group whose
 * other kinds are in no file; its body is in no file): written from its arguments, the header
 * beside the arrow turned by [rotation], a tap toggling [expandedState], and the body while expanded.
 */
class CardContent(
    private val modifier: Modifier?,
    private val expandedState: MutableState<*>,
    private val header: Any,
    private val rotation: State<Float>,
    private val body: Any,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call<Unit> {
        val expanded = expandedState as MutableState<Boolean>
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) { (header as (Composer, Int) -> Unit)(currentComposer, 0) }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.rotate(rotation.value))
        }
        if (expanded.value) (body as (Composer, Int) -> Unit)(currentComposer, 0)
    }
}
