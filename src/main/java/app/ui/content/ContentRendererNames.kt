package app.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Priority

/*
 * The names ContentRenderer kind 0 (a timeline item's priority, animated in) reads; no file holds them. Written from that
 * kind alone: the item it casts its target to, the task's priority (its level, label and whether it shows) and count.
 */

/** A timeline row as ContentRenderer kind 0 takes it. */
open class TimelineItem(val task: TimelineItemTask)

/** A task row of the timeline. */
class TimelineTaskItem(task: TimelineItemTask) : TimelineItem(task)

/** The task of a timeline row: its priority and [count]. */
class TimelineItemTask(val priority: TimelineItemPriority, val count: Int)

/** A task's priority: its [level], its [label] and whether it shows ([visible]). */
class TimelineItemPriority(val level: Priority, val label: String, val visible: Boolean)

/**
 * The content ContentRenderer kind 0 animates in: the priority's [icon] and [label], each where there is one; [scope],
 * [item], [flag] and [kind] are handed to it with no use the tree shows.
 */
@Suppress("UNUSED_PARAMETER")
fun TimelineItemContent(
    scope: LazyItemScope,
    icon: ImageVector?,
    item: TimelineItem,
    flag: Boolean,
    label: String?,
    kind: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(icon, label)
        if (label != null) Text(label)
    }
}
