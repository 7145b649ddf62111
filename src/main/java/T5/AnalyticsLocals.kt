package T5

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local MainActivity's root content (D.ThemedContentLambda) provides the
 * activity's `analytics` in (the timeline's navigation event holder). Written from that caller;
 * nothing in the build reads it yet, so outside the root it holds nothing.
 */
object AnalyticsLocals {
    @JvmField
    val localAnalytics: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
