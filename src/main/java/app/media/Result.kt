@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.media

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box

/** Glance's `Box(modifier, contentAlignment, content)` under the R8 name the widgets' Java calls. */
@Composable
fun container(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable () -> Unit,
) = Box(modifier, contentAlignment, content)
