package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.call

/** Invented name of `painterResource(id)`, as app.ui2.ComposeContentLambda's kinds call it with the composer in hand. */
object PainterResources {
    @Suppress("UNUSED_PARAMETER")
    fun painter(id: Int, composer: Composer, changed: Int): Painter = composer.call { painterResource(id) }
}
