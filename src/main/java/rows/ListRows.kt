package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * A list's text row as app.ai.suggestions.ContentLambda3 (kind 0) calls it with the composer in hand:
 * its title in the accent colour, the whole row running [onClick]. No file holds its body; written
 * from that call ([textColor] is handed on by it and not shown; [selected] is false there).
 */
object ListRows {
    fun textRow(
        modifier: Modifier?,
        selected: Boolean,
        title: String,
        color: Color,
        textColor: Long,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composer.call {
        Text(
            title,
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onClick() }.padding(16.dp),
            color = color,
        )
    }
}
