package K8

import androidx.compose.runtime.Composer

/**
 * Kind 3 of the R8 lambda group K8.d_2: a navigation item's icon (app/flow2/NavigationItem), the selected icon
 * when selected, else the icon. Written from its caller.
 */
class d_2(
    private val selected: Boolean,
    private val selectedIcon: l0.c_2?,
    private val icon: l0.c_2?,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (if (selected) selectedIcon ?: icon else icon)?.invoke(composer, 0)
    }
}
