package z2

/** R8 name of Glance's `ColorProviders` (the value of `q2.j_2.e`, LocalColors: what GlanceTheme.colors reads). */
typealias a_2 = androidx.glance.color.ColorProviders
