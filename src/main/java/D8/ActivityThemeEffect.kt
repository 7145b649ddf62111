package D8

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import android.content.res.Resources
import app.di.ResourceFlagFunction
import com.obvanex.MainActivity

/**
 * The effect MainActivity's root content (D.ThemedContentLambda) runs on each change of mode:
 * `ActivityThemeEffect(1, activity, isDark)`, the shape of kind 1 of the R8 group
 * app.ai.suggestions.HostLambda (kind, target, flag), which cannot compile; written from it. The
 * activity goes edge to edge with system bars for that mode (clear status bar, androidx.activity's
 * default scrims on the navigation bar); each bar's dark-mode check is the tree's
 * ResourceFlagFunction kind 0 / 1, as HostLambda builds them. There is nothing to undo.
 */
class ActivityThemeEffect(
    private val kind: Int,
    private val target: MainActivity,
    private val flag: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        check(kind == 1) { "ActivityThemeEffect kind $kind" }
        val isDark = flag
        target.enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode(ResourceFlagFunction(isDark, 0))),
            SystemBarStyle.auto(DefaultLightScrim, DefaultDarkScrim, detectDarkMode(ResourceFlagFunction(isDark, 1))),
        )
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }

    private companion object {
        /** The tree's check, `(resources) -> flag`, as the `(Resources) -> Boolean` that SystemBarStyle takes. */
        @Suppress("UNCHECKED_CAST")
        fun detectDarkMode(check: (Any) -> Any): (Resources) -> Boolean = check as (Resources) -> Boolean

        /** androidx.activity's default navigation-bar scrims (its EdgeToEdge DefaultLightScrim/DefaultDarkScrim). */
        val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
        val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    }
}
