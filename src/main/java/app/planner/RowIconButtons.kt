/*
 * Builds a Glance row slot holding one childless Box whose modifier alone draws a coloured
 * vertical strip; the lambda is passed on as RowScope content.
 */
package app.planner

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.width
import androidx.glance.unit.ColorProvider

/**
 * Row content that draws a full-height bar in [color]; kind 0 is 4 dp wide, the others 2 dp.
 */
internal fun rowIconButtons(color: ColorProvider, kind: Int): @Composable RowScope.() -> Unit = {
    when (kind) {
        0 -> {
            // The empty trailing lambda gives the Box no children, so the strip's look comes only
            // from its width, height and background.
            Box(modifier = GlanceModifier.width(4.dp).fillMaxHeight().background(color)) {}
        }

        // Kind 1 and the else branch build identical 2 dp strips, so only kind 0 changes the
        // result.
        1 -> {
            Box(modifier = GlanceModifier.width(2.dp).fillMaxHeight().background(color)) {}
        }

        else -> {
            Box(modifier = GlanceModifier.width(2.dp).fillMaxHeight().background(color)) {}
        }
    }
}
