package hashing

import app.util.ComposeNodeHelper

/** Another name of the hash step R8 outlined from the data classes' generated hashCode. */
object HashUtils {
    @JvmStatic
    fun combine(value: Int, hash: Int, multiplier: Int): Int = ComposeNodeHelper.combineHash(value, hash, multiplier)
}
