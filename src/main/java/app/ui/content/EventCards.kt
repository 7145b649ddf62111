package app.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.TaskColor
import colors.resolveTaskColor

// The composables the tree's event cards (AlarmListLambda, ScheduleItemLambda) call, written plainly from their calls.

/** A card's background: the task's colour, lighter unless the card is [highlighted]. */
@Composable
fun cardColor(themeColor: TaskColor, highlighted: Boolean): Color =
    resolveTaskColor(themeColor, isSystemInDarkTheme()).copy(alpha = if (highlighted) 0.4f else 0.2f)

/** The daily alerts card: its switch, the alert times while [showExpanded], "Add time" and "Manage". */
@Composable
fun AlarmCardHolder(
    modifier: Modifier,
    bgColor: Color,
    alertList: List<EditorTimeAlertViewEntity>,
    enabled: Boolean,
    showExpanded: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    onAddTimeClick: () -> Unit,
    onManageOptionClick: () -> Unit,
) {
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = bgColor)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Every day", Modifier.weight(1f))
                Switch(checked = enabled, onCheckedChange = onSwitchChange)
            }
            if (showExpanded) {
                for (alert in alertList) Text(alert.timeLabel)
            }
            Row {
                TextButton(onClick = onAddTimeClick) { Text("Add time") }
                TextButton(onClick = onManageOptionClick) { Text("Manage") }
            }
        }
    }
}

/** The schedule card: its [title] and the days it repeats on ([scheduleText], none when null); a click picks them. */
@Composable
fun ScheduleCard(modifier: Modifier, title: String, bgColor: Color, scheduleText: String?, onClick: () -> Unit) {
    Card(modifier.fillMaxWidth().clickable(onClick = onClick), colors = CardDefaults.cardColors(containerColor = bgColor)) {
        Column(Modifier.padding(16.dp)) {
            Text(title)
            if (scheduleText != null) Text(scheduleText)
        }
    }
}

/** The cards' AnimatedVisibility whose content is a composable lambda the composer made (`composableLambda(composer, key, true, block)`). */
@Composable
fun AnimatedVisibility(visible: Boolean, content: ComposableLambda) {
    androidx.compose.animation.AnimatedVisibility(visible) { content.invoke(this, currentComposer, 0) }
}

/** Runs a card lambda's body, written as composable code, in the [composer] its caller hands it. */
internal fun invokeComposable(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    composableLambdaInstance(-1, true, body).invoke(composer, changed)
}
