/*
 * Holds ready-made composable lambdas as fields of a singleton, so each access returns the same
 * lambda instance. One fills a row with styled action text, and two fill lazy-list items with a
 * header.
 */
package app.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.structured.ui.GradientHeader

object ComposeSlotDispatcher {
    @JvmField
    val buttonSlot: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.action_re_auth),
            modifier = Modifier.padding(6.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary
        )
    }

    @JvmField
    val enabledItemSlot: @Composable LazyItemScope.() -> Unit = { GradientHeader(enabled = true) }
    /**
     * Differs from the enabled slot only in the flag passed to the header.
     */
    @JvmField
    val disabledItemSlot: @Composable LazyItemScope.() -> Unit = { GradientHeader(enabled = false) }
}
