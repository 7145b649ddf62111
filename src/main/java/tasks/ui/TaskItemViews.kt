/*
 * Builds the one-line caption for a timeline task entry: an icon and a tappable text chosen from
 * the task's state and the layout, plus an add card for some entries in the full layout.
 * TaskListItem draws its random text from the four resource-id lists at the bottom, using a
 * generator seeded by the task's hash. The text and the card both call the same createTask
 * callback.
 */
package tasks.ui

import android.text.SpannableStringBuilder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.random.Random
import planner.task.TimelineLayout
import app.timeline.TimelineTaskViewEntity
import tasks.resources.drawableResourceId
import tasks.text.styledText

/**
 * Branch order decides the text: completion wins first, then the simplified layout, then
 * in-progress, then a reminder, then progress above 60, and otherwise the upcoming set. So a
 * completed task in the simplified layout still gets the completion string, and a reminder task at
 * 80 percent gets a reminder string, not an overdue one.
 */
@Composable
fun TaskListItem(
    modifier: Modifier = Modifier,
    item: TimelineTaskViewEntity,
    timelineLayout: TimelineLayout,
    createTask: () -> Unit
) {
    // Seeded by the task so the same entry always shows the same text.
    val rnd = Random(item.task.hashCode())
    val isCompleted = item.isCompleted
    val isInProgress = item.isInProgress
    val text = if (isCompleted) {
        styledText(SpannableStringBuilder(stringResource(2131822744)).toString())
    } else if (timelineLayout == TimelineLayout.Simplified) {
        // The simplified layout shows only the remaining minutes, wrapped in em tags before
        // styledText, and makes no random pick.
        styledText(SpannableStringBuilder("<em>" + item.remainingMinutes() + "</em>").toString())
    } else if (isInProgress) {
        // Each branch draws from rnd at most once, so the pick is the generator's first nextInt;
        // with ten ids, nextInt(10) gives an index from 0 to 9.
        styledText(
            SpannableStringBuilder(stringResource(waitingTexts[rnd.nextInt(waitingTexts.size)])).toString()
        )
    } else if (item.hasReminder) {
        // The reminder, overdue and upcoming strings take remainingMinutes as their format
        // argument; the in-progress ones take none.
        val s = stringResource(reminderTexts[rnd.nextInt(reminderTexts.size)], item.remainingMinutes())
        styledText(SpannableStringBuilder(s).toString())
    } else if (item.percentageToFinish > 60) {
        val s = stringResource(overdueTexts[rnd.nextInt(overdueTexts.size)], item.remainingMinutes())
        styledText(SpannableStringBuilder(s).toString())
    } else {
        val s = stringResource(upcomingTexts[rnd.nextInt(upcomingTexts.size)], item.remainingMinutes())
        styledText(SpannableStringBuilder(s).toString())
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            // The same string names the drawable through drawableResourceId and also serves as the
            // icon's content description.
            val stringResId3 = if (isCompleted) {
                "join"
            } else if (isInProgress) {
                "hourglass_bottom"
            } else {
                "timer"
            }
            Icon(
                painter = painterResource(drawableResourceId(stringResId3)),
                contentDescription = stringResId3,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // A null indication with its own remembered interaction source makes the text run
            // createTask on tap without a ripple.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { createTask() },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The add card uses the same over-60 rule as the overdue text, but only in the full layout
        // and never for in-progress or completed tasks. A task with a reminder still gets the card
        // when it is above 60.
        if (item.percentageToFinish > 60 && !isInProgress && !isCompleted && timelineLayout == TimelineLayout.Full) {
            Spacer(Modifier.height(4.dp))
            Card(
                onClick = { createTask() },
                shape = RoundedCornerShape(4.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
}

/**
 * These are string resource ids, and each list must stay non-empty, because nextInt with a bound
 * of zero throws.
 */
val waitingTexts = listOf(
    2131821050, 2131821052, 2131821053, 2131821054, 2131821055,
    2131821056, 2131821057, 2131821058, 2131821059, 2131821051
)

val reminderTexts = listOf(
    2131821060, 2131821062, 2131821063, 2131821064, 2131821065,
    2131821066, 2131821067, 2131821068, 2131821069, 2131821061
)

val overdueTexts = listOf(
    2131821070, 2131821072, 2131821073, 2131821074, 2131821075,
    2131821076, 2131821077, 2131821078, 2131821079, 2131821071
)

val upcomingTexts = listOf(
    2131821080, 2131821082, 2131821083, 2131821084, 2131821085,
    2131821086, 2131821087, 2131821088, 2131821089, 2131821081
)
