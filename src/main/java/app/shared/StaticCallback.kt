package app.shared

/**
 * The editor's constant callbacks (ScreenContentLambda's `StaticCallback(8)`): kind 8 is the length slider's
 * tick callback, handed each value while the thumb is dragged; the slider keeps the thumb's value itself, so
 * it does nothing with it. No other kind is constructed by a file of the tree.
 */
class StaticCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
