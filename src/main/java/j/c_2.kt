package j

import androidx.compose.runtime.Composer

/**
 * R8 class holding code it outlined: from Compose's inlined `Layout`, and string building. Only the
 * called members stand here.
 */
object c_2 {
    /** The tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash, then apply it to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Any.(Int) -> Unit)
    }

    /** Appends a boolean and a closing character, e.g. "Denied(shouldShowRationale=" + true + ')'. */
    @JvmStatic
    fun r(builder: StringBuilder, value: Boolean, end: Char): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }

    /**
     * One step of a data class's hashCode, outlined: the hash so far plus a boolean field's hash,
     * times the multiplier, e.g. `(Boolean.hashCode(isEnabled) * 31 + Boolean.hashCode(isPro)) * 31`.
     */
    @JvmStatic
    fun d(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /**
     * One step of a data class's hashCode, outlined: an int field's hash plus the hash so far, times
     * the multiplier, e.g. `(Integer.hashCode(icon) + hash) * 31`.
     */
    @JvmStatic
    fun c(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}
