package ui

import app.jobs.IconTextHelper
import app.theme.TaskColor
import app.theme.ThemeColor
import colors.resolveTaskColor

/** The sheets' colour lookups (no file holds them; written from app.flow.LazyItemContent's calls). */
object ColorResolver {
    /** The task colour's accent in light or dark (its palette's primary), packed as a Color's value. */
    @JvmStatic
    fun resolveColor(color: TaskColor, darkTheme: Boolean): Long = resolveTaskColor(color, darkTheme).value.toLong()

    /** A theme colour's swatch in light or dark. */
    @JvmStatic
    fun swatchColor(color: ThemeColor, darkTheme: Boolean): Long = IconTextHelper.colorFor(color, darkTheme)
}
