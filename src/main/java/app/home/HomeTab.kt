package app.home

import com.obvanex.R

/**
 * The home screen's tabs, each a destination of the home graph (HomeNavGraphBuilder's routes).
 * Not in the tree; written from its readers: HomeScreenLambda draws a tab's [iconRes] (kind 0),
 * [secondaryIconRes] (kind 1) and [titleRes]; HomeActionSwitchMap and HomeScreenContent name
 * INBOX, the first entry. The icons are placeholders.
 */
enum class HomeTab(val route: String, @JvmField val titleRes: Int, @JvmField val iconRes: Int, @JvmField val secondaryIconRes: Int) {
    INBOX("inbox", R.string.home_tab_inbox, R.drawable.home_tab_icon, R.drawable.home_tab_icon_outline),
    TIMELINE("timeline", R.string.home_tab_timeline, R.drawable.home_tab_icon, R.drawable.home_tab_icon_outline),
    AI_PLANNER("ai_planner_graph", R.string.home_tab_ai_planner, R.drawable.home_tab_icon, R.drawable.home_tab_icon_outline),
    SETTINGS("settings_graph", R.string.home_tab_settings, R.drawable.home_tab_icon, R.drawable.home_tab_icon_outline),
}
