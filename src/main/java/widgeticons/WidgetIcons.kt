package widgeticons

import android.annotation.SuppressLint
import androidx.compose.runtime.Composer
import androidx.glance.LocalContext
import runtime.call

/**
 * The widget row's icon of a symbol, as app.ui.content.SwitchingLambda kind 5 calls it with the
 * composer in hand (in no file: written from it): the drawable of that name in the app's resources,
 * looked up in the widget's (Glance's) context.
 */
object WidgetIcons {
    @SuppressLint("DiscouragedApi")
    fun iconFor(name: String, composer: Composer): Int {
        val context = composer.call { LocalContext.current }
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
