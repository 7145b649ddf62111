package N2

/** R8 name of Navigation's `NavHostController`. */
typealias H_2 = androidx.navigation.NavHostController
