/*
 * Builds the content lambda for one account settings row in a lazy list. A containerColor of 0
 * yields an account link row, and any other value yields a help item. Both render only while the
 * state is a valid session; otherwise the item draws nothing. Each row's click is a StateAction
 * bound to the shared MutableState, so both rows act through the same state holder.
 */
package account.presentation

import actions.StateAction
import c1.x
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.SettingsItem
import components.SettingsLinkRow
import theme.LocalDesignTokens

internal fun sectionRowContent(
	containerColor: Int,
	viewState: AccountUiState,
	onClickAction: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    when (containerColor) {
        0 -> {
            if (viewState is ValidSessionState) {
                val modifier = Modifier
                    .padding(16.dp, 16.dp)
                val settings_hea_title_account = stringResource(2131821381)
                val current = c1.I_2.x
                val tokens = LocalDesignTokens.current
                // Keyed on onClickAction, this keeps the same StateAction across recompositions
                // until a different MutableState is passed, so the row's onClick is not rebuilt
                // each frame.
                val openAccount = remember(onClickAction) { StateAction(onClickAction, 4) }

                SettingsLinkRow(
                    modifier = modifier,
                    iconRes = 2131231820,
                    title = settings_hea_title_account,
                    fontWeight = current,
                    textColor = tokens.primaryColor,
                    onClick = openAccount,
                )
            }
        }

        else -> {
            // Any other state leaves this branch empty too.
            if (viewState is ValidSessionState) {
                val settings_hea_label_help = stringResource(2131821378)
                val tokens2 = LocalDesignTokens.current
                val settings_hea_desc_help = stringResource(2131821379)
                val designTokens = c1.I_2.x
                val localDesignTokens2 = LocalDesignTokens.current
                // Same remembered pattern as the account row, but with a different StateAction
                // argument.
                val settingsActionOpenFeedback = remember(onClickAction) { StateAction(onClickAction, 5) }
                SettingsItem(
                    title = settings_hea_label_help,
                    iconRes = 2131231587,
                    iconTint = tokens2.secondaryColor,
                    description = settings_hea_desc_help,
                    fontWeight = designTokens,
                    textColor = localDesignTokens2.secondaryColor,
                    onClick = settingsActionOpenFeedback,
                )
            }
        }
    }
}
