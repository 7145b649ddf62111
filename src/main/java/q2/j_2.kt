package q2

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.color.ColorProviders

/** R8 name of Glance's CompositionLocals: [a] LocalSize, [b] LocalContext, [e] LocalColors (what GlanceTheme.colors reads). */
object j_2 {
    @JvmField
    val a: ProvidableCompositionLocal<DpSize> = androidx.glance.LocalSize

    @JvmField
    val b: ProvidableCompositionLocal<Context> = androidx.glance.LocalContext

    @JvmField
    val e: ProvidableCompositionLocal<ColorProviders> = androidx.glance.LocalColors
}
