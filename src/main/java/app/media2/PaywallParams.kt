package app.media2

/**
 * The R8 lambda group the tree names `PaywallParams`; in no file. Only kind 7 is written, from its one built call
 * (app/ui2/NavigationContentAppKinds.kt kind 3): the layout callback of a box, which keeps what it is handed (the
 * box's layout coordinates) in [state].
 */
class PaywallParams(private val state: d0.e0_2, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> (state as androidx.compose.runtime.MutableState<Any?>).value = value
            else -> throw IllegalStateException("PaywallParams kind $kind is not built")
        }
    }
}
