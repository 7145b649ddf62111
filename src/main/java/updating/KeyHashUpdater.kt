package updating

import androidx.compose.runtime.Composer
import helpers.ComposeNodeHelper

/** The inlined layout's key-hash update as the tree's timeline pager names it ([ComposeNodeHelper.applyKeyHash]). */
object KeyHashUpdater {
    fun apply(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeNodeHelper.applyKeyHash(remembered, composer, value, block)
}
