package z

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** R8 holder of foundation's `RowScopeInstance` (`a`). */
object w0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}
