package extras

/** Invented name of Kotlin's `coerceAtMost` (the weight of `Modifier.weight`, at most Float.MAX_VALUE). */
object ValueRanges {
    fun atMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
