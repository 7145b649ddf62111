package glance

/** Invented name of `androidx.glance.ColorFilter`. */
typealias ColorFilter = androidx.glance.ColorFilter
