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

/**
 * Material 3's `TextButton` under the invented name Java calls (app/ui3/TroubleshootScreen kind 0),
 * with its parameters in order and the real defaults, so the compiler's tail (composer, changed,
 * default) is the caller's.
 */
@androidx.compose.runtime.Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    enabled: Boolean = true,
    shape: androidx.compose.ui.graphics.Shape? = null,
    colors: androidx.compose.material3.ButtonColors? = null,
    elevation: androidx.compose.material3.ButtonElevation? = null,
    border: androidx.compose.foundation.BorderStroke? = null,
    contentPadding: androidx.compose.foundation.layout.PaddingValues? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit
    androidx.compose.material3.TextButton(
        onClick,
        modifier ?: androidx.compose.ui.Modifier,
        enabled,
        shape ?: androidx.compose.material3.ButtonDefaults.textShape,
        colors ?: androidx.compose.material3.ButtonDefaults.textButtonColors(),
        elevation,
        border,
        contentPadding ?: androidx.compose.material3.ButtonDefaults.TextButtonContentPadding,
        interactionSource,
        content,
    )
}

/**
 * Material 3's `IconButton` under the invented name Java calls (app/ui3/TroubleshootScreen kind 1),
 * with its parameters in order and the real defaults.
 */
@androidx.compose.runtime.Composable
fun TopAppBar(
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier? = null,
    enabled: Boolean = true,
    colors: androidx.compose.material3.IconButtonColors? = null,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
    shape: androidx.compose.ui.graphics.Shape? = null,
    content: Function2<*, *, *>,
) {
    @Suppress("UNCHECKED_CAST")
    content as @androidx.compose.runtime.Composable () -> Unit
    androidx.compose.material3.IconButton(
        onClick,
        modifier ?: androidx.compose.ui.Modifier,
        enabled,
        colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
        interactionSource,
        shape ?: androidx.compose.material3.IconButtonDefaults.standardShape,
        content,
    )
}
