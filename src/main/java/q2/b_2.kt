package q2

/** R8 name of Glance's `Applier` (the node applier of a Glance composition). */
typealias b_2 = androidx.glance.Applier
