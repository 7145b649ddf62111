package material

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import runtime.call

/** Invented name of Material 3's progress indicators, with the composer in hand. */
object Progress {
    /**
     * The indeterminate `LinearProgressIndicator`; a zero track colour, stroke cap or gap takes
     * Material's default.
     */
    @JvmStatic
    fun linearIndicator(
        modifier: Modifier, color: Color, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int,
    ) = composer.call {
        LinearProgressIndicator(
            modifier,
            color,
            if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
            if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap
            else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).firstOrNull { it.hashCode() == strokeCap } ?: StrokeCap.Round,
            if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
        )
    }
}
