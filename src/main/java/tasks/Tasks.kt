@file:JvmName("Tasks")

package tasks

import ai.planner.data.AiTaskState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A proposal's mark on the planner's timeline, as app.ai.suggestions.FlagInvoker restarts it: no
 * file holds it. Written from that call (two flags, the proposal's state, two colours as the JVM
 * passes them): the line above and below the mark when the flags say so, in the first colour, and
 * the mark in the second colour, filled once the proposal is accepted, hollow while it waits and
 * none once it is hidden.
 */
@Composable
fun renderTimeline(lineAbove: Boolean, lineBelow: Boolean, state: AiTaskState, lineColor: Long, markColor: Long) {
    val line = Color(lineColor.toULong())
    val mark = Color(markColor.toULong())
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.width(2.dp).height(8.dp).background(if (lineAbove) line else Color.Transparent))
        val dot = Modifier.size(12.dp)
        when (state) {
            AiTaskState.ACCEPTED -> Box(dot.background(mark, CircleShape))
            AiTaskState.PENDING -> Box(dot.border(2.dp, mark, CircleShape))
            AiTaskState.DISCARDED -> Box(dot)
        }
        Box(Modifier.width(2.dp).height(8.dp).background(if (lineBelow) line else Color.Transparent))
    }
}

/**
 * A repeat rule's picker, as app.ai.suggestions.MultiArgInvoker kind 1 restarts it: no file holds
 * it. Written from that call: its [title] and [summary], then the [options], one a line, dimmed
 * while not [enabled]; no file reads a member of the rule or the mode.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun recurrencePicker(
    rule: ai.planner.data.RecurrenceRule,
    options: List<Any?>,
    title: String,
    enabled: Boolean,
    mode: picker.PickerMode,
    summary: String,
) {
    Column(Modifier.alpha(if (enabled) 1f else 0.5f)) {
        androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        androidx.compose.material3.Text(summary)
        options.forEach { androidx.compose.material3.Text(it.toString()) }
    }
}
