/*
 * Holds image-loading helpers that keep no mutable state, so each call stands alone and they can
 * be used in any order. The bitmap configs and the empty header set are built once, when the
 * object first loads.
 */
package app.imageload

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import app.compose.util.ComposeUtilsKt
import app.dimension.PixelDimension
import app.sizing.DimensionKind
import java.io.Closeable
import kb.n_2

object ImageUtils {

    @JvmField
    val allowedConfigs: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)

    @JvmField
    val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    @JvmField
    val emptyHeaders = n_2(ArrayList<String>(20).toTypedArray())

    /** Closes this [Closeable], ignoring checked exceptions; runtime exceptions are rethrown. */
    @JvmStatic
    inline fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            // Runtime exceptions are rethrown before the general catch, so only checked exceptions
            // from close are swallowed.
            throw e
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    fun getMimeType(
        mimeTypeMap: MimeTypeMap,
        url: String?,
    ): String? {
        // Null, empty or whitespace-only URLs give null without consulting the map.
        if (url.isNullOrBlank()) {
            return null
        }

        val extension = url.substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', "")

        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }

    @JvmStatic
    fun Uri.isAssetUri(): Boolean = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

    @JvmStatic
    fun ComposeUtilsKt.toCoilSize(index: Int): Int = when (this) {
        is PixelDimension -> px
        else -> when (DimensionKind.kindOf(index)) {
            // Kinds other than a pixel size map to sentinels: kind 0 gives Int.MIN_VALUE and kind
            // 1 gives Int.MAX_VALUE. Any other kind throws.
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
