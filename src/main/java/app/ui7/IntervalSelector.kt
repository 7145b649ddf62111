/*
 * Draws a repeat's interval row: a label chosen by the repeat kind, then a minus button and a plus
 * button that ask the caller for the interval one lower or one higher. Nothing here holds state.
 * The label changes only when the caller stores the value sent to onSelectInterval and passes it
 * back as timeIntervalsProvider.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import planner.task.RecurringType as RepeatMode
import richtext.rememberAnnotatedText

/*
 * The repeat's interval row ("every N days/weeks/months", with - and +), moved as it stands out of
 * the AppScreensKt merge (app/ui7/AppScreensKt.kt, out). `selectedIntervalProvider` is the repeat's
 * kind (RecurringType.value: 1 daily, 2 weekly, 3 monthly), `timeIntervalsProvider` the interval.
 * Its restart lambda (app.compose.lambdas.BorderLambda) calls it under the JVM name IntervalSelector.
 */

@JvmName("IntervalSelector")
@Composable
fun IntervalSelector(
    modifier: Modifier = Modifier,
    selectedIntervalProvider: Int,
    timeIntervalsProvider: Int,
    colorPrimary: Color,
    onSelectInterval: (Int) -> Unit,
) {
    // The row is a fixed 52 dp tall, with its rounded surface background drawn before the
    // horizontal padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val repeatMode = RepeatMode.Once

        // Kinds 1, 2 and 3 each pick their own plural resource, and any other kind gives an empty
        // label. For example, kind 2 with interval 3 formats that resource's form for a count of
        // 3, with 3 inserted as the number.
        val label = when (selectedIntervalProvider) {
            // The interval is passed twice: once as the count that selects the plural form and
            // once as the value placed in the text. colorPrimary goes to rememberAnnotatedText.
            1 -> rememberAnnotatedText(
                SpannableStringBuilder(
                    pluralStringResource(2131689476, timeIntervalsProvider, timeIntervalsProvider)
                ).toString(),
                colorPrimary
            )

            2 -> rememberAnnotatedText(
                SpannableStringBuilder(
                    pluralStringResource(2131689478, timeIntervalsProvider, timeIntervalsProvider)
                ).toString(),
                colorPrimary
            )

            3 -> rememberAnnotatedText(
                SpannableStringBuilder(
                    pluralStringResource(2131689477, timeIntervalsProvider, timeIntervalsProvider)
                ).toString(),
                colorPrimary
            )

            else -> AnnotatedString("")
        }

        // weight(1f) lets the label take all the leftover width, which pushes the stepper to the
        // row's end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            style = MaterialTheme.typography.titleSmall,
        )

        // The stepper is a 32 dp tall rounded chip on surfaceVariant, set inside the taller row.
        Row(
            modifier = Modifier
                .height(32.dp)
                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Nothing here sets a lower bound. At an interval of 1, a press asks for 0, so any
            // limit has to come from the caller.
            IconButton(onClick = { onSelectInterval(timeIntervalsProvider - 1) }) {
                Text("-")
            }

            // A 1 dp by 22 dp bar between the two buttons; it has no content of its own.
            Surface(
                modifier = Modifier
                    .width(1.dp)
                    .height(22.dp)
                    .background(MaterialTheme.colorScheme.onSurfaceVariant),
            ) {
            }

            // Sends the current interval plus one. The upper limit, if any, is also left to the
            // caller.
            IconButton(onClick = { onSelectInterval(timeIntervalsProvider + 1) }) {
                Text("+")
            }
        }
    }
}
