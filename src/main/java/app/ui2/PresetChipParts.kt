package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.ui.content.invokeComposable

/*
 * The pieces the length preset's grid chip (app/ui2/ListContentLambda.java, the tree's) builds and no file holds,
 * written from its calls. Each is built there with kind 0 only.
 */

/** The chip's click: its preset ([item], a DurationMinutes) goes to [onSelect]. */
class ItemClickLambda(
    @Suppress("unused") private val kind: Int,
    private val onSelect: (Any?) -> Any?,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        onSelect(item)
    }
}

/**
 * The chip's trailing content, which the chip shows past three [options]: a menu of the options, the picked one handed
 * to [onOption]. The tree does not show what an option is nor what the chip's preset ([item]) is for here: the menu
 * shows each option's text and hands the option alone on (a guess).
 */
class TaskDaoImpl(
    private val onOption: (Any?) -> Any?,
    private val options: List<*>,
    @Suppress("unused") private val item: Any?,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        var expanded by remember { mutableStateOf(false) }
        Box {
            TextButton(onClick = { expanded = true }) { Text("⋮") }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                options.forEach { option ->
                    DropdownMenuItem(text = { Text(option.toString()) }, onClick = {
                        expanded = false
                        onOption(option)
                    })
                }
            }
        }
    }
}
