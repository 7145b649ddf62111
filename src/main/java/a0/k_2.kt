package a0

/** R8 name of material3-adaptive-navigation-suite's `NavigationSuiteScaffoldState`. */
typealias k_2 = androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState
