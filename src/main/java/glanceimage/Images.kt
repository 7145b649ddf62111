package glanceimage

import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale
import runtime.call

/** Invented name of Glance's ImageKt as Kotlin calls it with the composer in hand: `Image(provider, description, modifier, contentScale, colorFilter)`. */
object Images {
    fun Image(
        provider: ImageProvider,
        contentDescription: String?,
        modifier: GlanceModifier,
        contentScale: Int,
        colorFilter: ColorFilter?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = composer.call { androidx.glance.Image(provider, contentDescription, modifier, ContentScale(contentScale), colorFilter) }
}
