package util

import ai.planner.data.AiTaskState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import planner.task.TaskSymbol
import tasks.resources.drawableResourceId

/**
 * A proposed task's symbol in the AI planner, as app.flow.ErrorAction (kind 2) restarts it through
 * `ParcelUtils.taskSymbol(symbol, state, disabled, tint)`; written from those arguments: the symbol's
 * drawable (its resource name) in [tint], or its id where the app has no such drawable, dimmed while
 * [disabled] or once the user discarded the task.
 */
@Composable
fun AiTaskSymbol(symbol: TaskSymbol, state: AiTaskState, disabled: Boolean, tint: Long) {
    val modifier = if (disabled || state == AiTaskState.DISCARDED) Modifier.alpha(0.38f) else Modifier
    val id = drawableResourceId(symbol.resource)
    if (id != 0) {
        Icon(painterResource(id), contentDescription = symbol.id, modifier = modifier, tint = Color(tint.toULong()))
    } else {
        Text(symbol.id, modifier = modifier, color = Color(tint.toULong()))
    }
}
