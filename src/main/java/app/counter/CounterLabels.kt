package app.counter

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.call

/**
 * The contents of app.ui2.ComposeContentLambda kind 10's counter (the count between a minus and a plus button, under
 * them a reset button): written from that kind, which shows none of them: a minus and a plus, an empty separator
 * line (its 1 dp surface is the line), and "Reset" (a placeholder text; no text of it stands in the tree).
 */
object CounterLabels {
    @JvmField
    val decrementIcon: @Composable () -> Unit = { Text("−") }

    @JvmField
    val separator: @Composable () -> Unit = {}

    @JvmField
    val incrementIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = "+") }

    /** The reset button's text, in the shape the text button takes its content (scope, composer, changed). */
    @JvmField
    val resetLabel: Function3<Any?, Composer, Int, Unit> = object : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call { Text("Reset") }
    }
}
