package X

/** R8 name of Material 3 adaptive's `PaneExpansionAnchor.Proportion` (an anchor of the list-detail split, by share). */
typealias G_2 = androidx.compose.material3.adaptive.layout.PaneExpansionAnchor.Proportion
