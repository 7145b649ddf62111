package painterres

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Invented name of Compose's `painterResource(id)`, called with the composer in hand ([l9.a_2.D]). */
object Painters {
    fun fromResource(id: Int, composer: Composer, changed: Int): Painter = l9.a_2.D(id, composer, changed)
}
