package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** R8 name of foundation's `BoxScopeInstance`: [a] is the instance, whose `a` is `align(alignment)`. */
object b_2 {
    @JvmField
    val a = Instance

    object Instance {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
