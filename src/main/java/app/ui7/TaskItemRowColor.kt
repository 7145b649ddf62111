@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.timeline.SubtaskViewEntity
import app.timeline.TimelineTaskViewEntity

/**
 * [TaskItemRow] with its colour as the packed Long, under the facade name the tree's restart lambda
 * app.compose.lambdas.PainterLambda (kind 2) calls from Java, which cannot name the mangled Color overload.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun TaskItemRow(
    task: TimelineTaskViewEntity,
    subtask: SubtaskViewEntity,
    color: Long,
    day: String,
    onToggle: Function3<Any?, Any?, Any?, Any?>,
) = TaskItemRow(task, subtask, Color(color.toULong()), day, onToggle as (TimelineTaskViewEntity, SubtaskViewEntity, String) -> Unit)
