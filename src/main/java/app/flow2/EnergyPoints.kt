package app.flow2

import androidx.window.core.layout.WindowSizeClass
import androidx.glance.background
import app.state.AppState

/**
 * The tree's base of a timeline's energy variant (app.timeline's `DailyEnergyPoints`,
 * `TasksThumbnails`; `Timeline.weekDayFooter`). R8 also merged unrelated static helpers into this
 * name; the companion holds the ones the build calls.
 */
abstract class EnergyPoints {
    companion object {
        /**
         * Whether the window is of expanded width (the home graph's callers: dialogs take the
         * platform's default width below it, and the inbox stands beside the timeline at it).
         */
        @JvmStatic
        fun isExpandedWidth(appState: AppState): Boolean =
            appState.windowSizeClass.isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND)

        /**
         * Glance's `background(colorProvider)` on the modifier (the inbox widget's row,
         * app.inbox.PaywallSectionLambda variant 0, over the colour ui.CacheProvider holds).
         */
        @JvmStatic
        fun withProvider(modifier: androidx.glance.GlanceModifier, colorProvider: androidx.glance.unit.ColorProvider): androidx.glance.GlanceModifier =
            modifier.background(colorProvider)

        /**
         * Glance's `LazyColumn(modifier, horizontalAlignment, content)` (the inbox widget's list);
         * the alignment as R8 passes it, Start 0, CenterHorizontally 1, End 2.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun lazyList(
            modifier: androidx.glance.GlanceModifier,
            horizontalAlignment: Int,
            content: androidx.glance.appwidget.lazy.LazyListScope.() -> Unit,
        ) = androidx.glance.appwidget.lazy.LazyColumn(
            modifier,
            when (horizontalAlignment) {
                1 -> androidx.glance.layout.Alignment.CenterHorizontally
                2 -> androidx.glance.layout.Alignment.End
                else -> androidx.glance.layout.Alignment.Start
            },
            content,
        )
    }
}
