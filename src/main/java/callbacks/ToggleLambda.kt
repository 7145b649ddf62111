package callbacks

/** A switch's change as app.ui.content.SwitchingLambda kind 7 remembers it (kind 6): the new value handed to [callback]. */
class ToggleLambda(private val kind: Int, private val callback: Function1<*, *>) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (callback as (Any?) -> Any?)(checked)
    }
}
