package color

/** Invented name of `androidx.glance.unit.ResourceColorProvider`. */
typealias ResourceColorProvider = androidx.glance.unit.ResourceColorProvider
