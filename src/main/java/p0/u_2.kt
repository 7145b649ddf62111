package p0

/** R8 name of compose-ui's `Modifier`. */
typealias u_2 = androidx.compose.ui.Modifier
