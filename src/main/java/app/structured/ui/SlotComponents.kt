package app.structured.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier

/**
 * The slot app.ui.compose2.ComposeLambda2 kind 7 restarts as `SlotComponents.renderSlot(modifier, value,
 * content)`: its body and callers are in no file. Written from the restart's arguments alone, plainly:
 * [content] in a box of [modifier] with [value] provided.
 */
object SlotComponents {
    @JvmStatic
    @Composable
    fun renderSlot(modifier: Modifier, value: ProvidedValue<*>, content: @Composable () -> Any?) {
        Box(modifier) { CompositionLocalProvider(value) { content() } }
    }
}
