package app.ui.chips

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.content.invokeComposable

/** The scope a chip's content is drawn in (ScreenContentLambda's else kind): a row. */
typealias ChipScope = RowScope

/**
 * A chip with its label (ScreenContentLambda's else kind, no caller in the tree; no body in any file):
 * [leading] drawn before the label in the chip's row scope, [onClick] its click.
 */
fun LabeledChip(
    text: String,
    enabled: Boolean,
    scope: ChipScope,
    modifier: Modifier,
    leading: (Any?, Any?, Any?) -> Any?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer, changed) {
    AssistChip(
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = { leading(scope, currentComposer, 0) },
    )
}
