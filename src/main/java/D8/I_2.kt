/*
 * Holds every argument of one FabRefreshBox call, so that invoking it with a composer replays that
 * call with the same values.
 */
package D8

import androidx.compose.runtime.Composer
import app.flow2.FabRefreshBox

/** The R8 lambda D8.I_2: the restart of app/flow2's [FabRefreshBox]. */
class I_2(
    private val modifier: p0.u_2?,
    private val content: l0.c_2?,
    private val fabVisible: Boolean,
    private val state: a0.k_2,
    private val fabExpanded: Boolean,
    private val onFabClick: Function0<*>,
    private val indicator: l0.c_2?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed flags are ignored. The stored flags are passed on with their lowest bit
     * set, which Compose reads as a forced run, so the replayed call is not skipped.
     */
    override fun invoke(composer: Composer, changed: Int) =
        FabRefreshBox(modifier, content, fabVisible, state, fabExpanded, onFabClick, indicator, composer, this.changed or 1)
}
