@file:JvmName("ColorPairBoxKt")

package P4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The composable app.compose.lambdas.SliderComposeWrapper kind 2 restarts as `P4.a_2.b` (no file holds its body and
 * nothing else calls it: written from the restart's arguments alone; what [items], [first] and [second] hold nothing
 * shows, so none is drawn): a box in [firstColor], edged in [secondColor], whose tap runs [onClick].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun colorPairBox(
    modifier: Modifier, items: D8.C_2, firstColor: Long, secondColor: Long, first: W5.B_2, second: W5.B_2, onClick: () -> Unit,
) {
    Box(
        modifier.background(Color(firstColor.toULong())).border(1.dp, Color(secondColor.toULong())).clickable(onClick = onClick)
    )
}
