package glancelayout

/** Invented name of `androidx.glance.layout.RowScope`. */
typealias RowScope = androidx.glance.layout.RowScope
