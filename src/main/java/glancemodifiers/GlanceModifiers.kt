package glancemodifiers

import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding

/** Invented name of Glance's modifier functions: `padding(modifier, all)` is `modifier.padding(all.dp)`. */
object GlanceModifiers {
    fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)
}
