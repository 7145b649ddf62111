package layout

/** Invented name of `androidx.glance.layout.WidthModifier`. */
typealias WidthModifier = androidx.glance.layout.WidthModifier
