package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CheckBoxColors
import androidx.glance.text.TextStyle
import app.theme.TaskColor
import colors.resolveTaskColor
import runtime.call

/**
 * The widget pieces app.ui.content.SwitchingLambda kind 5 calls (in no file: written from it):
 * a task colour as the widgets draw it, and Glance's CheckBox with the composer in hand.
 */
object AppUi {
    fun colorFor(color: TaskColor, isDark: Boolean): Color = resolveTaskColor(color, isDark)

    fun CheckBox(
        checked: Boolean,
        onCheckedChange: () -> Unit,
        modifier: GlanceModifier,
        text: String?,
        style: TextStyle?,
        colors: CheckBoxColors,
        maxLines: Int,
        composer: Composer,
        changed: Int,
    ) = composer.call { androidx.glance.appwidget.CheckBox(checked, onCheckedChange, modifier, text ?: "", style, colors, maxLines) }
}
