package B

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** R8's names of foundation's `LazyListScope` (y_2) and of its implementation, the interval content (j_2), as the colour row casts them. */
typealias y_2 = LazyListScope
typealias j_2 = LazyListScope

/** The static `item$default(scope, content)` the tree calls on `y_2` (a typealias holds no static): one item, no key. */
object LazyListScopes {
    fun c(scope: LazyListScope, content: ComposableLambda) = scope.item { content.invoke(this, currentComposer, 0) }
}
