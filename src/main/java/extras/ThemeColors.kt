@file:OptIn(InternalComposeApi::class)

package extras

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.theme.TaskColor
import colors.TaskColors

/** The theme's colours the tree reads with the composer in hand (written: no file holds them). */
object ThemeColors {
    /** The secondary text colour: the scheme's `onSurfaceVariant`, packed. */
    fun secondaryText(composer: Composer): Long = composer.consume(LocalColorScheme).onSurfaceVariant.value.toLong()

    /**
     * A task colour for the theme in force, as the tree's PrimaryButton asks it of its accent
     * (variant 0, the dark flag): the text colour on that colour's surface, colors.TaskColors.contentColor.
     */
    fun themedColor(variant: Int, color: TaskColor, composer: Composer, dark: Boolean): Long =
        TaskColors.contentColor(variant, color, composer, dark)
}
