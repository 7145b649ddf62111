package keys

import androidx.compose.runtime.Composer

/** Invented name of the outlined tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)` ([j.c_2.v]), as app.ui2.ComposeContentLambda's inlined layouts call it. */
object KeyHashes {
    @JvmStatic
    fun applyKeyHash(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = j.c_2.v(remembered, composer, value, block)
}
