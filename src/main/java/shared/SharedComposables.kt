@file:JvmName("SharedComposables")

package shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.paywall.CounterStep

/*
 * The two composables whose restart lambdas are app/paywall/ExtendedComposable and
 * DelegatingComposable (they call them again with the arguments they hold). Their bodies are in no
 * file: written plainly from those arguments, Java calling them with the Compose tail.
 */

/**
 * A box of [width] x [height] dp in [color] (packed, 0 = the theme's surface variant) that runs
 * [content] when clicked while [enabledA]; [enabledB] marks it selected with a border.
 */
@Composable
fun extendedContent(
    enabledA: Boolean = true,
    enabledB: Boolean = false,
    height: Int = 48,
    width: Int = 48,
    color: Long = 0L,
    content: () -> Unit = {},
) {
    val fill = if (color == 0L) MaterialTheme.colorScheme.surfaceVariant else Color(color.toULong())
    var modifier = Modifier.size(width.dp, height.dp).background(fill).clickable(enabled = enabledA, onClick = content)
    if (enabledB) modifier = modifier.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary))
    Box(modifier)
}

/**
 * A counter over [state]: its value in [value]'s colour (packed, 0 = the theme's), and "-" / "+"
 * stepping it through the tree's CounterStep while [enabled]; the floor is 1 where [minimum] is
 * above 0 (CounterStep kind 2), else 0 (kind 0).
 */
@Composable
fun stateContent(state: MutableIntState, minimum: Int, value: Long, enabled: Boolean) {
    val decrement = remember(state, minimum) { CounterStep(if (minimum > 0) 2 else 0, state) }
    val increment = remember(state) { CounterStep(1, state) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { decrement.invoke() }, enabled = enabled) { Text("-") }
        Text(
            state.intValue.toString(),
            color = if (value == 0L) MaterialTheme.colorScheme.onSurface else Color(value.toULong()),
        )
        TextButton(onClick = { increment.invoke() }, enabled = enabled) { Text("+") }
    }
}
