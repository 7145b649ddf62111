/*
 * Builds the bottom sheet body as a ColumnScope lambda chosen by variant. Variant 1 draws three
 * stacked SheetButtons entries, 2 and 3 delegate to other builders, and any other value shows
 * OptionsSheet. Every branch receives both onSelect and onAction.
 */
package app.ui3

import app.ui3.SheetButtons as p4_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import buttons.ActionButton
import com.google.android.gms.internal.play_billing.s0_2
import io.sentry.config.a_2
import options.OptionsSheet
import sheets.SheetEntries

// Bottom sheet body; variant selects which of the sheet layouts is shown.
fun sheetContent(
    onSelect: (Int) -> Unit,
    onAction: () -> Unit,
    variant: Int,
): @Composable ColumnScope.() -> Unit = {
    when (variant) {
        // Centered full-width column; each entry gets 16dp side padding and is followed by an 8dp
        // spacer, including the last.
        1 -> Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // remember keyed on both callbacks rebuilds the OptionAction only when either changes,
            // so recomposition keeps the same instance; 2 is its third argument.
            p4_2.m(
                remember(onSelect, onAction) { OptionAction(onSelect, onAction, 2) },
                modifier = Modifier.padding(horizontal = 16.dp),
                content = SheetEntries.Entry0,
            )

            Spacer(modifier = Modifier.height(8.dp))
            // Same as the first entry but built with 3 and Entry1.
            p4_2.m(
                remember(onSelect, onAction) { OptionAction(onSelect, onAction, 3) },
                modifier = Modifier.padding(horizontal = 16.dp),
                content = SheetEntries.Entry1,
            )

            Spacer(modifier = Modifier.height(8.dp))
            // The third entry takes onAction directly, without an OptionAction wrapper, so
            // onSelect plays no part in it.
            p4_2.m(
                onAction,
                modifier = Modifier.padding(horizontal = 16.dp),
                content = SheetEntries.Entry2,
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        // Variant 2 hands both callbacks to s0_2.g; any value other than 1, 2 or 3, such as 0,
        // falls to OptionsSheet.
        2 -> s0_2.g(onSelect, onAction)
        // Variant 3 hands the same two callbacks to a_2.e.
        3 -> a_2.e(onSelect, onAction)
        else -> OptionsSheet(onSelect, onAction)
    }
}
