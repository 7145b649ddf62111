/*
 * Provides Compose list items for theme controls and a row of task details. The two theme items
 * read the theme from the view model's settings and pass it, with remembered click and change
 * callbacks, to ThemeSwitchRow or HintCard. TaskDetailsRow runs inside a flow row and adds up to
 * four separate pieces: repeat summary, subtask progress, notes marker and label. Each piece
 * appears only when its data is present, so the flow row wraps whatever subset is shown.
 */
package app.ui.content

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.presentation.AccountUiState
import account.presentation.CodeSubmitAction
import account.presentation.InitialSetupState
import account.presentation.RequestCodeState
import app.buttons.PrimaryButton
import app.cards.HintCard
import app.colors.Palette
import app.components.ThemeSwitchRow
import app.components.categoryIcon
import app.res.weekdayValue
import app.settings.SettingsSwitchCard
import app.text.styledText
import app.theme.accentColor
import app.theme.buttonTextStyle
import app.ui.actions.StateCallbackAction
import app.ui.settings.SnackbarAction
import kotlinx.coroutines.CoroutineScope
import planner.category.TaskCategory
import planner.schedule.RepeatRule
import planner.task.SubtaskRecord
import planner.task.WeekdayEnum

/**
 * List item with the theme switch row.
 */
@Composable
fun LazyItemScope.ThemeToggleItem(
    enabled: Boolean,
    viewModel: ThemeViewModel,
    actions: ThemeActions,
    scope: CoroutineScope,
    focusManager: FocusManager,
    state: MutableState<*>,
) {
    // animateItem is a LazyItemScope member, so this receiver lets the row animate its placement
    // when the list changes.
    val modifier = Modifier.padding(vertical = 16.dp).animateItem()
    val theme = viewModel.settings.theme
    // Keyed on actions, so the callback is rebuilt only when a new actions object arrives and
    // recompositions reuse the same instance.
    val onThemeChange = remember(actions) { ThemeActionCallback(actions, 12) }
    // Rebuilt whenever the scope, focus manager or state changes; otherwise the one instance
    // survives recomposition.
    val onClick = remember(scope, focusManager, state) { FocusedScopeAction(scope, state, focusManager, 0) }
    ThemeSwitchRow(modifier, enabled, theme, onThemeChange, onClick)
}

/**
 * Animated hint card shown inside a list item.
 */
@Composable
fun AnimatedVisibilityScope.ThemeHintItem(
    itemScope: LazyItemScope,
    viewModel: ThemeViewModel,
    enabled: Boolean,
    scope: CoroutineScope,
    focusManager: FocusManager,
    state: MutableState<*>,
) {
    // The receiver here is AnimatedVisibilityScope, so the lazy item scope is entered explicitly
    // to reach animateItem.
    val modifier = with(itemScope) { Modifier.padding(top = 24.dp).animateItem() }
    val title = stringResource(2131820795)
    val subtitle = stringResource(2131820794)
    // The card color depends on both the current theme and the enabled flag.
    val color = accentColor(viewModel.settings.theme, enabled)
    // Built like the toggle item's click action but with a different last argument, keyed on the
    // same three inputs.
    val onClick = remember(scope, focusManager, state) { FocusedScopeAction(scope, state, focusManager, 3) }
    HintCard(modifier, title, color, subtitle, onClick)
}

/**
 * Details of a task: repeat rule, subtask progress, notes marker and label.
 */
@Composable
fun FlowRowScope.TaskDetailsRow(
    repeatRule: RepeatRule?,
    subtasks: List<SubtaskRecord>,
    notes: String,
    showLabel: Boolean,
    label: String?,
    category: TaskCategory?,
) {
    if (repeatRule != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painterResource(2131233204),
                null,
                Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // Chooses the summary wording by the frequency's ordinal position, so the branches
            // follow the declaration order of that enum.
            val text: AnnotatedString = when (repeatRule.frequency.ordinal) {
                0 -> styledText(SpannableStringBuilder("").toString())
                1 -> {
                    // The interval serves both as the plural quantity and as the format argument,
                    // so an interval of 2 picks the plural form and prints 2.
                    val interval = repeatRule.interval
                    styledText(
                        SpannableStringBuilder(pluralStringResource(2131689476, interval, interval)).toString()
                    )
                }
                2 -> {
                    val interval = repeatRule.interval
                    val days = repeatRule.days
                    // Matches any day list holding every weekday, whatever its order or repeats,
                    // and uses the every-day wording.
                    if (days.containsAll(WeekdayEnum.entries)) {
                        styledText(
                            SpannableStringBuilder(pluralStringResource(2131689510, interval, interval)).toString()
                        )
                    } else if (days == listOf(
                            WeekdayEnum.Monday,
                            WeekdayEnum.Tuesday,
                            WeekdayEnum.Wednesday,
                            WeekdayEnum.Thursday,
                            WeekdayEnum.Friday,
                        )
                    ) {
                        styledText(
                            SpannableStringBuilder(pluralStringResource(2131689512, interval, interval)).toString()
                        )
                    } else if (days == listOf(WeekdayEnum.Saturday, WeekdayEnum.Sunday)) {
                        styledText(
                            SpannableStringBuilder(pluralStringResource(2131689513, interval, interval)).toString()
                        )
                    } else {
                        // Each day is turned into its weekday value and joined with commas, so
                        // three days give three comma-separated names passed as a second format
                        // argument after the interval.
                        val values = days.map { weekdayValue(it) }
                        val dayNames = values.joinToString(", ") { it.toString() }
                        styledText(pluralStringResource(2131689511, interval, interval, dayNames))
                    }
                }
                3 -> {
                    val interval = repeatRule.interval
                    styledText(
                        SpannableStringBuilder(pluralStringResource(2131689477, interval, interval)).toString()
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Held to one line with an ellipsis, so a long custom day list is cut off instead of
            // wrapping.
            Text(
                text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // With no subtasks the progress piece is omitted rather than shown as zero of zero.
    if (subtasks.isNotEmpty()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Subtasks with a set completion count as done
            val doneCount = subtasks.count { it.completedAt != null }
            Icon(
                painterResource(2131231351),
                null,
                Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // For example, three subtasks with one completed show 1/3.
            Text(
                "$doneCount/${subtasks.size}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // Any non-empty notes show only a marker icon; the note text itself is not displayed.
    if (notes.length > 0) {
        Icon(
            painterResource(2131232879),
            "",
            Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // Both conditions must hold, so a label is hidden when the caller turns labels off, even if
    // one exists.
    if (showLabel && label != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A present category picks its own icon; without one the fixed fallback icon is used.
            Icon(
                painterResource(if (category != null) categoryIcon(category) else 2131231386),
                null,
                Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
