package color

/** Invented name of `androidx.glance.unit.ColorProvider`. */
typealias ColorProvider = androidx.glance.unit.ColorProvider
