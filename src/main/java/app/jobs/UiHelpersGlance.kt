@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.jobs

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

/** Glance's `clickable(action)` under the R8 name the widgets' Java calls (`UiHelpersKt.withActionHandler`). */
fun withActionHandler(modifier: GlanceModifier, action: Action): GlanceModifier = modifier.clickable(action)
