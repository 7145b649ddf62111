package glanceunit

/** Invented name of `androidx.glance.unit.FixedColorProvider`. */
typealias FixedColorProvider = androidx.glance.unit.FixedColorProvider
