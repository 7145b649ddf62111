@file:JvmName("PaddingKt")

package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `padding(start, top, end, bottom)` as R8 left its default-argument call: a set bit of [defaults] leaves that side at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )

/** `padding(horizontal, vertical)` as R8 left its default-argument call (bit 2 of [defaults]: no vertical padding). */
fun paddingStart(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
