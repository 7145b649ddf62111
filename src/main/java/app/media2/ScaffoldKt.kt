@file:JvmName("ScaffoldKt")

package app.media2

import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import r8compose.color

/**
 * Material 3's radio button colours under the invented name Java calls (`switchColors(selected,
 * unselected, composer)`, Color packed as Long): the selected and unselected colours as given, their
 * disabled forms at the 38 % alpha Material uses for disabled controls.
 */
@Suppress("UNUSED_PARAMETER")
fun switchColors(selectedColor: Long, unselectedColor: Long, composer: Composer): RadioButtonColors =
    RadioButtonColors(
        color(selectedColor),
        color(unselectedColor),
        color(selectedColor).copy(alpha = 0.38f),
        color(unselectedColor).copy(alpha = 0.38f),
    )
