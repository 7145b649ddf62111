package F

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

/** R8 name of Compose foundation's `BringIntoViewRequester`. */
typealias b_2 = BringIntoViewRequester

/** bringIntoView(rect): a null rect brings the whole element into view. */
suspend fun BringIntoViewRequester.a(rect: Rect?) = bringIntoView(rect)
