package Ea

/** R8 name of kotlinx.coroutines' `CoroutineScope`. */
typealias C_2 = kotlinx.coroutines.CoroutineScope
