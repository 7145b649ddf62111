package painting

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Invented name of Compose UI's PainterResources_androidKt: `painterResource(id)` ([l9.a_2.D]). */
object PainterHelper {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer, changed: Int): Painter = l9.a_2.D(id, composer, changed)
}
