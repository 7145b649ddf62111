package Z6

import d0.j
import runtime.call

/** Forwarders of the R8 static class Z6.c_2 (only the members the tree calls). */
object c_2 {
    /** Dagger's Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun <T : Any> v(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)

    /**
     * A task colour as its packed colour in the light or dark theme (app.flow.ScheduleRowContent kind 0 tints an
     * inbox task's icon with it): the theme's primary for that colour, as colors.resolveTaskColor gives it.
     */
    @JvmStatic
    fun r(color: app.theme.TaskColor, isDark: Boolean): Long = colors.resolveTaskColor(color, isDark).value.toLong()

    /**
     * The selected chip's content colour (app/flow2/SelectionChip, over the scheme's primary container), packed:
     * written as the scheme's onPrimary.
     */
    @JvmStatic
    fun W(composer: androidx.compose.runtime.Composer): Long =
        composer.j(androidx.compose.material3.LocalColorScheme).onPrimary.value.toLong()

    /**
     * Foundation's `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)` with the
     * composer in hand (app.flow.ScheduleRowContent kind 2's big start icon); a set `defaults` bit (8 alignment,
     * 16 contentScale, 32 alpha, 64 colorFilter) takes the library's default.
     */
    @JvmStatic
    fun f(
        painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?,
        modifier: androidx.compose.ui.Modifier?, alignment: androidx.compose.ui.Alignment?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?, composer: androidx.compose.runtime.Composer, changed: Int,
        defaults: Int,
    ) = composer.call {
        androidx.compose.foundation.Image(
            painter, contentDescription, modifier ?: androidx.compose.ui.Modifier,
            if ((defaults and 8) != 0) androidx.compose.ui.Alignment.Center else alignment!!,
            if ((defaults and 16) != 0) androidx.compose.ui.layout.ContentScale.Fit else contentScale!!,
            if ((defaults and 32) != 0) androidx.compose.ui.graphics.DefaultAlpha else alpha,
            if ((defaults and 64) != 0) null else colorFilter,
        )
    }
}
