/*
 * Draws Material 3's BadgedBox from untyped badge and content values, casting each to a BoxScope
 * composable function and calling it with the current composer inside composer.call.
 */
package V

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.call

/** R8 name of Material 3's BadgeKt: `b` is `BadgedBox(badge, modifier, content)` with the composer in hand. */
object C_2 {
    /**
     * The cast is erased, so a value that is not a three-argument function fails where it is
     * invoked, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun b(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) = composer.call {
        BadgedBox(
            badge = { uncheckedCast<(BoxScope, Composer, Int) -> Unit>(badge)(this, androidx.compose.runtime.currentComposer, 0) },
            modifier = modifier ?: Modifier,
        ) { uncheckedCast<(BoxScope, Composer, Int) -> Unit>(content)(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
