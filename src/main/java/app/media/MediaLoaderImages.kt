package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

// MediaLoader's app part, moved unchanged out of the R8 merge MediaLoader.kt (out: its other members
// are copies of emoji2's initializer, Compose's font loader and transport-runtime's component): the
// DI graph's MediaLoader(context, 1), with which the AI planner encodes the prompt's picture.
class MediaLoader() {

    @JvmField
    var context: Context? = null

    constructor(context: Context, kind: Int) : this() {
        // Kinds 2 and 3 keep the application context instead of the given one.
        this.context = when (kind) {
            2, 3 -> context.applicationContext
            else -> context
        }
    }

    suspend fun encodeBitmapAsBase64(data: Uri): String? {
        val maxWidth = 768
        val maxHeight = 2000
        val originalBitmap = try {
            val inputStream = this.context!!.contentResolver.openInputStream(data)
            inputStream?.use {
                BitmapFactory.decodeStream(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A missing stream, an undecodable image or a read error all end here with null.
        if (originalBitmap == null) return null

        val width = originalBitmap.width
        val height = originalBitmap.height

        // Limits apply to the short and long sides, not to width and height, so portrait and
        // landscape images are treated alike.
        val shortDimension = minOf(width, height).toFloat()
        val longDimension = maxOf(width, height).toFloat()

        val fitsLimits = shortDimension <= maxWidth && longDimension <= maxHeight

        val resizedBitmap = if (fitsLimits) {
            originalBitmap
        } else {
            // The smaller ratio wins so both sides land within limits; e.g. 1000x3000 gives
            // min(0.768, 0.667) = 0.667, scaling to 667x2000.
            val scale = minOf(
                maxWidth.toFloat() / shortDimension,
                maxHeight.toFloat() / longDimension
            )
            Bitmap.createScaledBitmap(
                originalBitmap,
                (width * scale).toInt(),
                (height * scale).toInt(),
                true
            )
        }

        return try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // JPEG at quality 80 drops any alpha channel; the result is the Base64 text of those
            // bytes, with line breaks from the DEFAULT flag.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val imageBytes = byteArrayOutputStream.toByteArray()
            Base64.encodeToString(imageBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
