package observers

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import sizing.SizeSpec

/** The modifier element of a [SizeSpec] that app.inbox.PaywallSectionLambda variant 0 adds to the inbox widget row: Glance's corner radius of that size. */
object SizeObserver {
    @JvmStatic
    fun of(spec: SizeSpec): GlanceModifier = GlanceModifier.cornerRadius(spec.dp.dp)
}
