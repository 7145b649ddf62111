package layout

/** Invented name of `androidx.glance.layout.HeightModifier`. */
typealias HeightModifier = androidx.glance.layout.HeightModifier
