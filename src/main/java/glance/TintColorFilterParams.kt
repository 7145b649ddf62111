package glance

/** Invented name of `androidx.glance.TintColorFilterParams`. */
typealias TintColorFilterParams = androidx.glance.TintColorFilterParams
