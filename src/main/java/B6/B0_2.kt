package B6

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * Kind 5 of the R8 lambda group B6.B0_2: a selection chip's body (app/flow2/SelectionChip), an outlined button in
 * [colors] with a border of [borderColor] that runs [onClick]; its check icon is a placeholder. Written from it.
 */
class B0_2(
    @Suppress("unused") private val kind: Int,
    private val borderColor: Long,
    private val onClick: Function0<*>,
    private val colors: ButtonColors,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.call {
        OutlinedButton(onClick = { onClick() }, colors = colors, border = BorderStroke(1.dp, Color(borderColor.toULong()))) {
            Icon(Icons.Default.Check, contentDescription = null)
        }
    }
}
