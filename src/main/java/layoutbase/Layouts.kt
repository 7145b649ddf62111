@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoutbase

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Invented name of foundation's `PaddingValues`. */
typealias PaddingSpec = PaddingValues

/**
 * Invented name of foundation's window-insets modifiers: [applyInsets] takes only the modifier, as
 * the keyboard's (`imePadding()`) does; the account content it pads holds the e-mail and code fields.
 */
object Layouts {
    @JvmStatic
    fun applyInsets(modifier: Modifier): Modifier = modifier.imePadding()
}

/** Invented name of foundation's BoxKt statics: [boxMeasurePolicy] is its (cached) `Box` measure policy. */
object BoxPolicies {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** [boxMeasurePolicy] under the name app/ui/content's inlined boxes call (layout.BoxPolicies). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        boxMeasurePolicy(alignment, propagateMinConstraints)
}
