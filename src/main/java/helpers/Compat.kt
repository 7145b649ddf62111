package helpers

import androidx.compose.runtime.Composer

/** Invented name of the outlined tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)` (as [ComposeNodeHelper]). */
object Compat {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeNodeHelper.applyKeyHash(remembered, composer, value, block)
}
