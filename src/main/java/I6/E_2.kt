package I6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.call

/** Kind 3 of the R8 lambda group I6.E_2: a selection chip's badge (app/flow2/SelectionChip), its index. Written from it. */
class E_2(private val index: Int, @Suppress("unused") private val kind: Int) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = composer.call {
        Badge { Text(index.toString()) }
    }
}
