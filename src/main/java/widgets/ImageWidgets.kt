@file:JvmName("ImageWidgets")

package widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import images.ImageModel

/**
 * An image's tile, as app.ai.suggestions.ListInvoker's last kind restarts it: no file holds it.
 * Written from that call: the [bitmap] tinted by [tint], framed while [selected]; a tap and a long
 * press hand [image] to [onClick] and [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun imageTile(
    modifier: Modifier,
    image: ImageModel,
    bitmap: ImageBitmap,
    onClick: (ImageModel) -> Unit,
    selected: Boolean,
    onLongClick: (ImageModel) -> Unit,
    tint: ColorFilter?,
) {
    val framed = if (selected) modifier.border(2.dp, MaterialTheme.colorScheme.primary) else modifier
    Image(
        bitmap,
        contentDescription = null,
        modifier = framed.combinedClickable(onClick = { onClick(image) }, onLongClick = { onLongClick(image) }),
        colorFilter = tint,
    )
}
