package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import runtime.call

/** R8 name of runtime-saveable's RememberSaveableKt: `c` is `rememberSaveable(*inputs, init)`, the composer in hand. */
object k_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, init: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Any =
        composer.call { rememberSaveable(*inputs) { init()!! } }
}
