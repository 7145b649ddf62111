package app.util

/** The hash step R8 outlined from the data classes' generated hashCode (TaskOverlapGroup). */
object HashCombiner {
    /** Adds [value]'s hash to [hash] and multiplies by [multiplier]. */
    @JvmStatic
    fun combine(hash: Int, value: String, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
