@file:JvmName("v2_2Kt")

package V

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import r8compose.color

/**
 * Material 3 `Icon(Painter, ...)` with its parameters in the real order and with the real defaults,
 * the tint declared by its JVM type (Long) so that Java can name it; [v2_2.a] forwards to it.
 */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(painter, contentDescription, modifier ?: Modifier, color(tint))
}

/** Material 3 `Icon(ImageVector, ...)`, as [icon] is the Painter form (app.media2.Image.drawVector forwards to it). */
@Composable
@JvmName("iconVector")
fun iconVector(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, color(tint))
}
