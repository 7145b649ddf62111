package V

import androidx.compose.material3.NavigationItemColors
import r8compose.color

/** R8 name of Material 3's `NavigationItemColors`. */
typealias x3_2 = NavigationItemColors

/** Its R8 constructor, packed: selected icon, text, indicator; unselected icon, text; disabled icon, text. */
fun x3_2(
    selectedIconColor: Long,
    selectedTextColor: Long,
    selectedIndicatorColor: Long,
    unselectedIconColor: Long,
    unselectedTextColor: Long,
    disabledIconColor: Long,
    disabledTextColor: Long,
): NavigationItemColors = NavigationItemColors(
    color(selectedIconColor), color(selectedTextColor), color(selectedIndicatorColor), color(unselectedIconColor),
    color(unselectedTextColor), color(disabledIconColor), color(disabledTextColor),
)
