/*
 * Keeps every argument of one NavigationItem call so that the composition can run it again as a
 * (Composer, Int) restart lambda.
 */
package P6

import androidx.compose.runtime.Composer
import app.flow2.NavigationItem

/** The R8 lambda P6.j_2: the restart of app/flow2's [NavigationItem]. */
class j_2(
    private val selected: Boolean,
    private val onSelect: Function0<*>,
    private val onReselect: Function0<*>,
    private val modifier: p0.u_2?,
    private val icon: l0.c_2?,
    private val selectedIcon: l0.c_2?,
    private val label: Function2<*, *, *>?,
    private val badge: Function2<*, *, *>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed is unused; the stored one is passed with its lowest bit set, Compose's
     * force flag for a restart.
     */
    override fun invoke(composer: Composer, changed: Int) =
        NavigationItem(selected, onSelect, onReselect, modifier, icon, selectedIcon, label, badge, composer, this.changed or 1)
}
