@file:JvmName("j4_2Kt")

package V

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import r8compose.color

/**
 * Material 3's indeterminate `LinearProgressIndicator`, its colours by their JVM type (Long) so that Java can name
 * them; [j4_2.c] forwards to it. The tree passes R8's folded defaults as zeros: a zero track colour is the default.
 */
@Composable
@JvmName("linearProgress")
fun linearProgress(modifier: Modifier, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float) {
    LinearProgressIndicator(
        modifier,
        color(color),
        if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
        listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == strokeCap } ?: StrokeCap.Round,
        gapSize.dp,
    )
}
