package N2

/** R8 name of Navigation's `NavType`. */
typealias M_2 = androidx.navigation.NavType<*>
