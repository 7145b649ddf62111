package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import runtime.call

/*
 * Material 3's Card and its colours with the composer in hand, as the tree's expandable card
 * (app.support.AppUtils.expandableCard) calls them on [Surfaces]; a set `defaults` bit takes the
 * library's default.
 */

/** `Card(modifier, shape, colors, elevation, border, content)`. */
@Suppress("UNCHECKED_CAST")
fun Surfaces.card(
    modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = composer.call {
    Card(
        modifier ?: Modifier,
        shape ?: CardDefaults.shape,
        colors ?: CardDefaults.cardColors(),
        elevation ?: CardDefaults.cardElevation(),
        border,
    ) {
        if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
        else (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
    }
}

/** `CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor)` (colours as packed longs). */
fun Surfaces.cardColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Composer, changed: Int, defaults: Int): CardColors =
    composer.call {
        val base = CardDefaults.cardColors()
        CardDefaults.cardColors(
            if ((defaults and 1) != 0) base.containerColor else Color(containerColor.toULong()),
            if ((defaults and 2) != 0) base.contentColor else Color(contentColor.toULong()),
            if ((defaults and 4) != 0) base.disabledContainerColor else Color(disabledContainerColor.toULong()),
        )
    }

/** The cards' container colour as the tree reads it off the scheme (packed): Material 3's default card colour, `surfaceContainerHighest`. */
val ColorScheme.cardColor: Long get() = surfaceContainerHighest.value.toLong()
