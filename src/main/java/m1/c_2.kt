package m1

/** R8 name of compose-ui-unit's `Density`. */
typealias c_2 = androidx.compose.ui.unit.Density
