package D8

import android.graphics.Color
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.obvanex.MainActivity

/**
 * The effect MainActivity's root content (D.ThemedContentLambda) runs on each change of mode:
 * `ActivityThemeEffect(1, activity, isDark)`, the shape of kind 1 of the R8 group
 * app.ai.suggestions.HostLambda (kind, target, flag), which cannot compile; written from it. The
 * activity goes edge to edge with system bars for that mode (clear status bar, androidx.activity's
 * default scrims on the navigation bar); there is nothing to undo.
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
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { isDark },
            SystemBarStyle.auto(DefaultLightScrim, DefaultDarkScrim) { isDark },
        )
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }

    private companion object {
        /** androidx.activity's default navigation-bar scrims (its EdgeToEdge DefaultLightScrim/DefaultDarkScrim). */
        val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
        val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
    }
}
