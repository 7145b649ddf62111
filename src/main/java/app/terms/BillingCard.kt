/*
 * Renders a column with one permission row driven by checked and, when showExtra is true, a
 * divider plus a second row driven by secondChecked. Each row picks its icon and status string
 * from its own flag and passes them to s0_2.o along with fixed title and message strings. Each
 * row's click handler is a ContextAction remembered against context, with 5 for the first row and
 * 6 for the second. The flags are fixed per instance, so a changed state needs a new BillingCard.
 */
package app.terms

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.play_billing.s0_2
import app.premium.ContextAction

// Card body with one permission row and, when enabled, a second one below a divider.
class BillingCard(
    private val checked: Boolean,
    private val context: Context,
    private val showExtra: Boolean,
    private val secondChecked: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column {
            val icon1 =
                if (checked) R.drawable.outline_English_checked else R.drawable.outline_English_24
            val title1 = if (checked) R.string.cloud_storage_allowed else R.string.cloud_storage_not_allowed
            // The action is rebuilt only when context changes; checked doesn't affect it.
            val onClick1 = remember(context) { ContextAction(context, 5) }
            s0_2.o(
                modifier = null,
                iconRes = icon1,
                titleResId = R.string.title_option1,
                messageResId = R.string.description_option1,
                appNameResId = title1,
                onClick = onClick1
            )

            if (showExtra) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground,
                )
                val icon2 =
                    if (secondChecked) R.drawable.ic_preference_right else R.drawable.ic_preference_wrong
                // Both rows use the same allowed/not-allowed status pair; only the icon sets
                // differ between rows.
                val title2 = if (secondChecked) R.string.cloud_storage_allowed else R.string.cloud_storage_not_allowed
                // This remember sits inside the showExtra branch, so its slot exists only while
                // the branch is shown; hiding and reshowing the row creates a new ContextAction.
                val onClick2 = remember(context) { ContextAction(context, 6) }
                s0_2.o(
                    modifier = null,
                    iconRes = icon2,
                    titleResId = R.string.configuration_title_change,
                    messageResId = R.string.registration_param_desc,
                    appNameResId = title2,
                    onClick = onClick2
                )
            }
        }
    }
}
