package F2

/** R8 name of Glance's `ColorProvider`. */
typealias a_2 = androidx.glance.unit.ColorProvider
