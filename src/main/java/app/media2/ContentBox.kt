package app.media2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Invented name of Material 3's `Badge(modifier, containerColor, contentColor, content)` as
 * app.ai.suggestions.TextLambda kind 1 calls it (the same four parameters, the slot a row's): colours
 * packed as the JVM passes them; R8 folded its caller's default mask into the call, so a null modifier
 * and a 0 colour stand for the defaults.
 */
object ContentBox {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, containerColor: Long, contentColor: Long, content: (@Composable RowScope.() -> Unit)?) {
        val container = if (containerColor == 0L) BadgeDefaults.containerColor else Color(containerColor.toULong())
        Badge(
            modifier ?: Modifier,
            container,
            if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            content,
        )
    }
}
