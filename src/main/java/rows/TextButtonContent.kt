package rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r8compose.color
import runtime.call

/**
 * The content of TitleRow's text button (ComposeUtilsKt.TitleRow builds it as kind 0 with the action
 * text and the row's tint): the text in the tint. Its body is in no file; written from its call.
 */
class TextButtonContent(private val text: String, private val tint: Long, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call { Text(text, color = color(tint)) }
    }
}
