package j

import androidx.compose.runtime.Composer

/** R8 class holding code outlined from Compose's inlined `Layout`; only the called member is here. */
object c_2 {
    /** The tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash, then apply it to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block as Any.(Int) -> Unit)
    }
}
