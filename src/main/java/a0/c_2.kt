package a0

import androidx.compose.material3.WideNavigationRailColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors
import r8compose.color

/** R8 name of material3-adaptive-navigation-suite's `NavigationSuiteColors`. */
typealias c_2 = NavigationSuiteColors

/** Its R8 constructor, the colours packed: the short bar, the wide rail, the bar, the rail and the drawer. */
fun c_2(
    shortNavigationBarContainerColor: Long,
    shortNavigationBarContentColor: Long,
    wideNavigationRailColors: WideNavigationRailColors,
    navigationBarContainerColor: Long,
    navigationBarContentColor: Long,
    navigationRailContainerColor: Long,
    navigationRailContentColor: Long,
    navigationDrawerContainerColor: Long,
    navigationDrawerContentColor: Long,
): NavigationSuiteColors = NavigationSuiteColors(
    color(shortNavigationBarContainerColor), color(shortNavigationBarContentColor), wideNavigationRailColors,
    color(navigationBarContainerColor), color(navigationBarContentColor), color(navigationRailContainerColor),
    color(navigationRailContentColor), color(navigationDrawerContainerColor), color(navigationDrawerContentColor),
)
