package app.paywall

/**
 * The paywall's digit slide offset (the R8 group that app.ui.SwitchLambda's digit transitions take
 * beside its own negating kinds 26 and 27): the height turned upward, so a digit comes in from above
 * or leaves upward. Written from those transitions.
 */
class OffsetLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(height: Any?): Any? = -(height as Int)
}
