/*
 * Renders one HelpButtonRow with a 16.dp top margin. Variant 0 shows the terms entry, and every
 * other variant shows the domain icon and support label. Only whether hint is non-null reaches the
 * row, as hasHint; the hint text itself is not passed. Both branches share the same onClick and
 * the same remembered UrlOpener. The opener is built from context, tag, scope, viewModel and an
 * int that is 10 for variant 0 and 11 otherwise.
 */
package app.terms

import Ea.C_2
import V.b5_2
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.HelpButtonRow
import app.paywall.UrlOpener
import app.theme.AccentColor

class SettingsItemContent(
    val hint: String?,
    private val onClick: () -> Unit,
    private val context: Context,
    private val tag: String,
    private val scope: C_2,
    private val viewModel: b5_2,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.padding(top = 16.dp)
        val hasHint = hint != null
        // The opener is rebuilt only when context, tag, scope or viewModel changes; variant is not
        // one of the keys.
        val onOpen = remember(context, tag, scope, viewModel) {
            UrlOpener(
                context,
                tag,
                scope,
                viewModel,
                if (variant == 0) 10 else 11,
            )
        }

        // Both branches use AccentColor and the same action string; they differ only in icon,
        // label and format argument.
        when (variant) {
            0 -> HelpButtonRow(
                modifier = modifier,
                iconRes = R.drawable.ic_terms,
                hint = AccentColor,
                labelResId = R.string.terms_menu_item,
                formatArgResId = R.string.disclaimer_action_shown,
                actionResId = R.string.voucher_claim_button,
                hasHint = hasHint,
                onClick = onClick,
                onOpenUrl = onOpen,
            )
            else -> HelpButtonRow(
                modifier = modifier,
                iconRes = R.drawable.ic_domain,
                hint = AccentColor,
                labelResId = R.string.subscription_reason_contact_support_generic,
                formatArgResId = 2131821133,
                actionResId = R.string.voucher_claim_button,
                hasHint = hasHint,
                onClick = onClick,
                onOpenUrl = onOpen,
            )
        }
    }
}
