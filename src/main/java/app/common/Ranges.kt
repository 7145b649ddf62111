package app.common

/** Kotlin's `coerceAtMost` for a Float, as app.ui2.ComposeContentLambda kind 10 bounds its weight. */
object Ranges {
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)
}
