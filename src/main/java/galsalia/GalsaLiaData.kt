package galsalia

/**
 * The energy monitor settings screen's state (BackNavigationScreen / GalsaLiaScreen): whether the
 * monitor is on and the daily limit in minutes (the screen's limit section shows and picks it in
 * minutes). Written from the screen's callers; the app's class is not in the tree.
 */
data class GalsaLiaData(
    val isEnabled: Boolean,
    val dailyGalsaLia: Int,
)
