package glancetext

import androidx.glance.GlanceModifier
import androidx.glance.text.TextStyle
import runtime.call

/** Invented name of Glance's TextKt as Kotlin calls it with the composer in hand: `Text(text, modifier, style, maxLines)`. */
object GlanceTexts {
    fun Text(
        text: String,
        modifier: GlanceModifier,
        style: TextStyle,
        maxLines: Int,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = composer.call { androidx.glance.text.Text(text, modifier, style, maxLines) }
}
