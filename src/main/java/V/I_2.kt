package V

/** R8 name of Material 3's `ButtonColors` (app/flow2/SelectionChip builds it through [J_2.a]). */
typealias I_2 = androidx.compose.material3.ButtonColors
