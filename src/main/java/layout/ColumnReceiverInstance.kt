package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** Invented name of foundation's `ColumnScopeInstance`, as app.ui2.ComposeContentLambda kind 4 animates in it ([z.z_2.a]). */
object ColumnReceiverInstance {
    @JvmField
    val instance: ColumnScope = ColumnScopeInstance
}
