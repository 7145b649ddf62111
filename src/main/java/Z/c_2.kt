@file:OptIn(androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi::class)

package Z

/** R8 name of Material 3 adaptive's `ThreePaneScaffoldNavigator` (the settings hub's, of Any). */
typealias c_2 = androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator<Any>
