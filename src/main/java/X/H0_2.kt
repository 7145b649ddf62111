@file:OptIn(androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi::class)

package X

/** R8 name of Material 3 adaptive's `ThreePaneScaffoldPaneScope` (a pane of the list-detail scaffold). */
typealias H0_2 = androidx.compose.material3.adaptive.layout.ThreePaneScaffoldPaneScope
