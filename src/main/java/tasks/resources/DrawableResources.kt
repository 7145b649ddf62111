package tasks.resources

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The app's drawable named [name] (a symbol name such as "timer"), looked up by name in the
 * app's resources; 0 when there is none. Written from its caller, the timeline's task row.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun drawableResourceId(name: String): Int {
    val context = LocalContext.current
    return context.resources.getIdentifier(name, "drawable", context.packageName)
}
