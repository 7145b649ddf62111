package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A settings sheet's filled button (`AppButtons.filledButton(modifier, enabled, text, container, content, onClick)`
 * with both first arguments defaulted, as app/ui2 ComposableSlotLambda kind 1 calls it): the written [ActionButton],
 * which takes the same label, colours and click; the flag is read as enabled, which that button does not take.
 */
@Composable
fun filledButton(
    modifier: Modifier? = null,
    enabled: Boolean = true,
    text: String,
    containerColor: Long,
    contentColor: Long,
    onClick: () -> Unit,
) {
    ActionButton(modifier ?: Modifier, text, Color(containerColor.toULong()), Color(contentColor.toULong()), onClick)
}
