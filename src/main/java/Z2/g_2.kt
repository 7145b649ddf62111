package Z2

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.appwidget.components.SquareIconButton
import androidx.glance.unit.ColorProvider
import runtime.call

/**
 * R8's static class `Z2.g_2` (a merge of kotlinx-serialization helpers and composables); only the member the
 * built files call, with the composer passed by hand. [b] is Glance's `SquareIconButton` (the Action form) as R8
 * left it at its one caller (D.WidgetAddButtonLambda): no content description (R8 dropped the constant null),
 * then the click action, the modifier, `enabled`, the background and the icon's colour.
 */
object g_2 {
    @JvmStatic
    fun b(
        imageProvider: ImageProvider,
        onClick: Action,
        modifier: GlanceModifier,
        enabled: Boolean,
        backgroundColor: ColorProvider,
        contentColor: ColorProvider,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        composer.call { SquareIconButton(imageProvider, null, onClick, modifier, enabled, backgroundColor, contentColor) }
    }

    /** R8's name, in no file: the confirmation app.ui.main.DispatchingLambda mode 7 restarts (app/ui/main/DispatchingDialogs.kt). */
    @JvmStatic
    fun N(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingConfirmation(0x0b0a59, 7, callback, action, composer, changed)

    /** R8's name, in no file (the default mode): the confirmation app.ui.main.DispatchingLambda mode 8 restarts (app/ui/main/DispatchingDialogs.kt). */
    @JvmStatic
    fun M(callback: (Any?) -> Any?, action: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.main.dispatchingConfirmation(0x0b0a5a, 8, callback, action, composer, changed)
}
