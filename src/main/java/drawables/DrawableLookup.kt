package drawables

import android.annotation.SuppressLint
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import runtime.call

/**
 * The app's lookup of a drawable by its name (a symbol's or a category's resource name, e.g. "coffee"),
 * with the composer in hand, as app/ui/content/TaskContentLambda calls it: the id in the app's resources,
 * 0 where there is none (no file of the tree holds it: written from its callers).
 */
object DrawableLookup {
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun drawableIdByName(name: String, composer: Composer): Int {
        val context = composer.call { LocalContext.current }
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
