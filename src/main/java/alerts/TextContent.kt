package alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import runtime.call

/**
 * A button's content as ComposeUtilsKt.TextActionButton builds it (kind 3, with its label): the
 * styled label. Its body is in no file; written from its call.
 */
class TextContent(private val text: AnnotatedString, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call { Text(text) }
    }
}
