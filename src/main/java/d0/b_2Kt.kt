@file:JvmName("b_2Kt")

package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** `Updater(composer).set(value, block)`, whose JVM name Java cannot write; [b_2.C] forwards to it. */
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) {
    Updater<Any>(composer).set(value, block as Any.(Any?) -> Unit)
}
