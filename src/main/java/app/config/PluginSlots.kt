package app.config

import androidx.compose.ui.semantics.SemanticsProperties

/**
 * Invented names of the two semantics keys PluginConfigBlock's kinds set: a Unit marker (the
 * heading marker) and a Boolean flag (the traversal-group flag).
 */
object PluginSlots {
    val markerSlot = SemanticsProperties.Heading
    val flagSlot = SemanticsProperties.IsTraversalGroup
}
