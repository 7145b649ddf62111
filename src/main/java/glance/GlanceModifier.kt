package glance

/** Invented name of `androidx.glance.GlanceModifier`. */
typealias GlanceModifier = androidx.glance.GlanceModifier
