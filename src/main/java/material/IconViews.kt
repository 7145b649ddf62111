package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Invented name of Material 3's `Icon(Painter, ...)`, called with the composer in hand ([V.v2_2.a]). */
object IconViews {
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
