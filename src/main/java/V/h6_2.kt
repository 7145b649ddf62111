package V

import androidx.compose.material3.WideNavigationRailColors
import r8compose.color
import r8compose.packed

/** R8 name of Material 3's `WideNavigationRailColors`. */
typealias h6_2 = WideNavigationRailColors

/** Its R8 constructor, packed: container, content, modal container, modal scrim, modal content. */
fun h6_2(
    containerColor: Long,
    contentColor: Long,
    modalContainerColor: Long,
    modalScrimColor: Long,
    modalContentColor: Long,
): WideNavigationRailColors = WideNavigationRailColors(
    color(containerColor), color(contentColor), color(modalContainerColor), color(modalScrimColor),
    color(modalContentColor),
)

/** Its colours under their R8 field names, packed: container, content, modal container, modal scrim, modal content. */
val WideNavigationRailColors.a: Long get() = containerColor.packed()
val WideNavigationRailColors.b: Long get() = contentColor.packed()
val WideNavigationRailColors.c: Long get() = modalContainerColor.packed()
val WideNavigationRailColors.d: Long get() = modalScrimColor.packed()
val WideNavigationRailColors.e: Long get() = modalContentColor.packed()
