package listui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap

/**
 * The host of an icon that app.ai.suggestions.ComposeLambda kind 10 restarts (`iconHost.Render(drawable)`); neither it
 * nor its builder stands in the tree: only the called member, which draws the drawable as an image.
 */
class IconHost {
    @Composable
    fun Render(icon: Drawable) {
        val bitmap = remember(icon) {
            val width = icon.intrinsicWidth.coerceAtLeast(1)
            val height = icon.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
                icon.setBounds(0, 0, width, height)
                icon.draw(Canvas(bitmap))
            }.asImageBitmap()
        }
        Image(bitmap, contentDescription = null)
    }
}
