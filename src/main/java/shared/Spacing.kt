package shared

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

/** Invented name of Glance's `padding(all)` as the widgets' Java calls it. */
object Spacing {
    /** Glance: padding(all = [dp] dp). */
    @JvmStatic
    fun padded(modifier: GlanceModifier, dp: Int): GlanceModifier = modifier.padding(dp.dp)
}
