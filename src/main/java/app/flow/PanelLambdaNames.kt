package app.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.content.invokeComposable
import planner.task.TaskType

/*
 * The names the inbox task sheet (PanelLambda, LazyColumnContent kind 0) uses, written from those callers.
 */

/** PanelLambda kind 1's name for the sheet's list (LazyColumnContent kind 0). */
typealias SheetContent = LazyColumnContent

/** LazyColumnContent kind 0's name for the sheet's footer (PanelLambda kind 0). */
typealias PaywallItems = PanelLambda

/** LazyColumnContent kind 0's name for the subtask rows (LazyItemContent kind 0). */
typealias SwitchingLambda = LazyItemContent

/** The shown task (the sheet reads it as `uiState` and as `state`). */
val InboxTaskDetailsAndActions.uiState: InboxTaskViewEntity get() = task
val InboxTaskDetailsAndActions.state: InboxTaskViewEntity get() = task

/** The task's subtasks, the sheet's rows. */
val InboxTaskViewEntity.inbox: List<Any?> get() = subtasks

/** The task's kind, which app.util.ModeChecks reads. */
val InboxTaskViewEntity.mode: TaskType get() = type

/** A done task: its middle button is the outlined one, and the main button is off. */
val InboxTaskViewEntity.isLocked: Boolean get() = isCompleted

/** Whether the completion button shows the task done. */
fun InboxTaskViewEntity.isEnabled(): Boolean = isCompleted

/** R8's static `RowScope.weight(modifier, weight, fill)`. */
fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** Material 3's colour scheme fields by R8's order, as Color values in a Long (as V.x0_2 reads them): `n` background, `p` surface, `s` onSurfaceVariant. */
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** `background(color, shape)` over a Color value in a Long. */
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)

/**
 * The main button's content (PanelLambda kind 0): the [icon] and the [text] in [contentColor]. Written from that
 * caller; no body is in any file.
 */
class ButtonContent(
    private val icon: Painter,
    private val text: String,
    private val contentColor: Long,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, 0) {
            Icon(icon, null, tint = Color(contentColor.toULong()))
            Spacer(Modifier.width(8.dp))
            Text(text, color = Color(contentColor.toULong()))
        }
        return Unit
    }
}

/** The list's `item` over an R8 content class (Kotlin takes no class instance where a composable type is asked). */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)

/** The list's `items` over an R8 row class. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)? = null,
    contentType: (Int) -> Any? = { null },
    itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
