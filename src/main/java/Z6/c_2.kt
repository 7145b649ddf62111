package Z6

import d0.j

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
}
