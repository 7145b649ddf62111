/*
 * Wrappers that let a caller holding a Composer reach Material 3 buttons, cards, icon buttons and
 * dividers with plain arguments. textButton and button forward unchanged to V.p4_2, while
 * cardColors, card and iconButton hand off to Surfaces and MaterialHelpers. buttonColors,
 * clickableCard and divider run inside composer.call and read the defaults mask bit by bit to
 * choose between the caller's value and the library's default. buttonColors keeps only the three
 * low bits, so a mask of 13 reaches V.buttonColors as 5, and these three ignore their changed
 * flags.
 */
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.call

/**
 * Invented name of Material 3's buttons, called with the composer in hand: [textButton] is `TextButton` ([V.p4_2.m]),
 * [button] `Button` without its interaction source ([V.p4_2.c]), [buttonColors] `ButtonDefaults.buttonColors` ([V.buttonColors]).
 */
object Buttons {
    /**
     * Passes all thirteen arguments, in order and unchanged, to V.p4_2.m and returns its result;
     * nothing here replaces a null or reads the defaults mask, so both reach the callee as given.
     */
    fun textButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = V.p4_2.m(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults)

    /**
     * The same pass-through as textButton without an interaction source: the twelve arguments go
     * unchanged, in order, to V.p4_2.c.
     */
    fun button(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = V.p4_2.c(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)

    /** The colours; a bit of [defaults] (1 the container, 2 the content, 4 the disabled container) keeps the theme's. */
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.call { V.buttonColors(containerColor, contentColor, disabledContainerColor, defaults and 7) }

    /** `CardDefaults.cardColors` (app.ui2.ComposeContentLambda kinds 8 and 17): [Surfaces.cardColors]. */
    fun cardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int, defaults: Int) =
        Surfaces.cardColors(containerColor, contentColor, disabledContainerColor, composer, changed, defaults)

    /**
     * Material 3's clickable `Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content)`
     * (app.ui2.ComposeContentLambda kind 8); a set `defaults` bit (1 to 7, in that order) takes the library's default.
     */
    @Suppress("UNCHECKED_CAST")
    fun clickableCard(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Only bits 4, 8, 16 and 32 are read, for enabled, shape, colors and elevation. Bit 4
        // forces the card enabled whatever the argument says, and a null shape, colours or
        // elevation falls back to CardDefaults even with its bit clear. With defaults 40 (8 and
        // 32), shape and elevation take the defaults while enabled and colours follow the
        // arguments. A null modifier becomes the empty Modifier, and border and interactionSource
        // go through as given, null included.
        androidx.compose.material3.Card(
            onClick,
            modifier ?: Modifier,
            (defaults and 4) != 0 || enabled,
            if ((defaults and 8) != 0 || shape == null) androidx.compose.material3.CardDefaults.shape else shape,
            if ((defaults and 16) != 0 || colors == null) androidx.compose.material3.CardDefaults.cardColors() else colors,
            if ((defaults and 32) != 0 || elevation == null) androidx.compose.material3.CardDefaults.cardElevation() else elevation,
            border,
            interactionSource,
        ) {
            // A ComposableLambda is invoked directly with the card's ColumnScope. Any other
            // content must be a (ColumnScope, Composer, Int) function, or the cast throws
            // ClassCastException. Both get the current composer and a changed value of 0.
            if (content is ComposableLambda) content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            else (content as (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** Material 3's `IconButton` (app.ui2.ComposeContentLambda kinds 8 and 10): [MaterialHelpers.iconButton]. */
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialHelpers.iconButton(onClick, modifier, enabled, colors, interactionSource, shape, content as Function2<*, *, *>, composer, changed, defaults)

    /** Material 3's `Card` (app.ui2.ComposeContentLambda kind 17's badge): [Surfaces.card]. */
    fun card(
        modifier: Modifier?, shape: Shape?, colors: androidx.compose.material3.CardColors?, elevation: androidx.compose.material3.CardElevation?,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = Surfaces.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults)

    /** Material 3's `HorizontalDivider(modifier, thickness, color)` (app.ui2.ComposeContentLambda kind 10); bit 1 of [defaults] keeps the default thickness. */
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) = composer.call {
        // Bit 2 picks DividerDefaults.Thickness and bit 4 DividerDefaults.color. Otherwise
        // thickness is used as a Dp as given and color is unpacked from its long, so defaults 2
        // keeps the caller's colour with the default thickness. A null modifier becomes Modifier.
        androidx.compose.material3.HorizontalDivider(
            modifier ?: Modifier,
            if ((defaults and 2) != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
            if ((defaults and 4) != 0) androidx.compose.material3.DividerDefaults.color else androidx.compose.ui.graphics.Color(color.toULong()),
        )
    }
}
