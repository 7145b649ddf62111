package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Invented name of Material 3's IconKt as Kotlin calls it with the composer in hand: [icon] is `Icon(Painter, ...)` ([V.v2_2.a]). */
object IconComposables {
    @JvmStatic
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        V.v2_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
    }

    /** The same with the tint as a [Color], as app.ui.content.SwitchingLambda's kinds pass it. */
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        V.v2_2.a(painter, contentDescription, modifier, tint.value.toLong(), composer, changed, defaults)
    }
}
