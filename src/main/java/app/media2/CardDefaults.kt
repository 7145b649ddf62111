package app.media2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import runtime.call

/**
 * Invented name of Material 3's `TopAppBarDefaults` as app.ui3.TroubleshootSpacer reads it: [cardColors] is
 * `topAppBarColors` (container, scrolled container, navigation icon, title, action icon, subtitle colours,
 * packed) as R8 left its call: the composer, then the default mask (a defaulted colour keeps the default);
 * [elevation] is the bar's elevation on scroll in dp, [surface] a scheme's surface colour, packed.
 */
@OptIn(ExperimentalMaterial3Api::class)
object CardDefaults {
    @JvmField
    val elevation = 3f

    @JvmStatic
    fun cardColors(
        containerColor: Long,
        scrolledContainerColor: Long,
        navigationIconContentColor: Long,
        titleContentColor: Long,
        actionIconContentColor: Long,
        subtitleContentColor: Long,
        composer: Composer,
        defaults: Int,
    ): TopAppBarColors = composer.call {
        val color = { i: Int, packed: Long -> if (defaults and (1 shl i) != 0) Color.Unspecified else Color(packed.toULong()) }
        TopAppBarDefaults.topAppBarColors().copy(
            containerColor = color(0, containerColor),
            scrolledContainerColor = color(1, scrolledContainerColor),
            navigationIconContentColor = color(2, navigationIconContentColor),
            titleContentColor = color(3, titleContentColor),
            actionIconContentColor = color(4, actionIconContentColor),
            subtitleContentColor = color(5, subtitleContentColor),
        )
    }

    @JvmStatic
    fun surface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.surface.value.toLong()
}
