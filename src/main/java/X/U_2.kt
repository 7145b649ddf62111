package X

/** R8 name of Material 3 adaptive's `PaneExpansionState` (the list-detail split). */
typealias U_2 = androidx.compose.material3.adaptive.layout.PaneExpansionState
