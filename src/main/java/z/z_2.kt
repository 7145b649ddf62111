package z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** R8 holder of foundation's `ColumnScopeInstance` (`a`). */
object z_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
