/*
 * Builds the lazy-list item for one settings section, rendering nothing unless the state is a
 * valid session. The section picks the styled title, start icon and description string, and
 * decides which handler the action button gets. Context, email, scope and input state feed a
 * remembered SectionAction, which is used only for the behavior section.
 */
package account.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import components.SettingsItem
import formatting.styledText
import kotlinx.coroutines.CoroutineScope
import app.ui.content.ActionCallback
import app.ui.content.DefaultValueProvider
import sync.SettingsSection
import app.media2.SettingsState

internal fun settingsItemContent(
	state: AccountUiState,
	section: SettingsSection,
	context: Context,
	email: String,
	scope: CoroutineScope,
	inputState: SettingsState,
	primaryAction: () -> Unit,
	defaultAction: () -> Unit,
	tag: String,
): @Composable LazyItemScope.() -> Unit = {
    if (state is ValidSessionState) {
        // Only four sections have their own title string; every other section, such as Appearance
        // or Privacy, falls through to the else string.
        val title = when (section) {
            is SettingsSection.General -> stringResource(2131821390)
            is SettingsSection.Behavior -> stringResource(2131821393)
            is SettingsSection.Notifications -> stringResource(2131821392)
            is SettingsSection.Sync -> stringResource(2131821394)
            else -> stringResource(2131821389)
        }
        // The styled section title goes to annotatedText, while the fixed header string becomes
        // the item's title.
        val styledTitle = styledText(title)
        val headerText = stringResource(2131821395)

        // This when has no else branch, so it must cover every SettingsSection subtype, and a new
        // section will not compile until it gets an icon.
        val startIconRes = when (section) {
            is SettingsSection.Appearance,
            is SettingsSection.General,
            is SettingsSection.Notifications,
            is SettingsSection.Sync,
            is SettingsSection.Privacy -> 2131231800
            is SettingsSection.Calendars -> 2131231001
            is SettingsSection.Reminders -> 2131230998
            is SettingsSection.Widgets -> 2131231337
            is SettingsSection.Data, is SettingsSection.About -> 2131231353
            is SettingsSection.Behavior -> 2131231415
        }
        // Also exhaustive; Calendars, Reminders and Widgets share one description string.
        val primaryButtonText = stringResource(
            when (section) {
                is SettingsSection.Appearance -> 2131822727
                is SettingsSection.Notifications -> 2131822730
                is SettingsSection.Calendars,
                is SettingsSection.Reminders,
                is SettingsSection.Widgets -> 2131822734
                is SettingsSection.About -> 2131822725
                is SettingsSection.Privacy -> 2131822732
                is SettingsSection.Data -> 2131822736
                is SettingsSection.General -> 2131822729
                is SettingsSection.Behavior -> 2131822733
                is SettingsSection.Sync -> 2131822735
            }
        )

        // Rebuilt only when one of its four keys changes.
        val startAction = remember(context, email, scope, inputState) { SectionAction(context, email, scope, inputState, 0) }
        // The behavior section runs the remembered section action, the sync section the primary action.
        val action: () -> Unit = if (section is SettingsSection.Behavior) {
            ActionCallback(12, startAction) as () -> Unit
        } else if (section is SettingsSection.Sync) {
            primaryAction
        } else {
            defaultAction
        }
        // Remembered with no keys, so the item's own onClick stays the same object across
        // recompositions.
        val scrollState = remember { DefaultValueProvider(15) as () -> Unit }
        SettingsItem(
            title = headerText,
            iconRes = startIconRes,
            description = primaryButtonText,
            testTag = tag,
            annotatedText = styledTitle,
            onActionClick = action,
            onClick = scrollState,
        )
    }
}
