package app.common

/**
 * A callback that hands a fixed route or placement to [target] (`IndexedCallback(index, target)`):
 * 9 is the settings hub's back, which tells [target] the route left ("settings"); 10 opens the
 * paywall from the AI planner with its placement ("ai_ramp"). Written from its callers
 * (HomeNavGraphBuilder, ComposableScreenContent). The tree's R8 group app.ui.content.ActionCallback
 * holds the same shape (its case 10 passes "ai_ramp", the key used here), but it cannot compile
 * (a dozen names no file holds), and its case 9 passes Boolean.TRUE where these callers' targets
 * take a String; it is not used.
 */
class IndexedCallback(private val index: Int, private val target: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        when (index) {
            9 -> target("settings")
            else -> target("ai_ramp")
        }
    }
}
