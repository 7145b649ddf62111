package V

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * R8 name of Material 3's SurfaceKt: `a` is `Surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content)` with the composer in hand (app.flow.ScheduleRowContent kind 2's badge), run by
 * material.Surfaces.surface.
 */
object q5_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = material.Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
        composer, changed, defaults)
}
