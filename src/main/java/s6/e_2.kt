/*
 * Restarts the chart when its scope recomposes by calling app.flow2.Chart again with the arguments
 * held from the last composition.
 */
package s6

import androidx.compose.runtime.Composer

/** The chart's restart (app/flow2/Chart.kt): composes it again with the values it last took. */
class e_2(
    private val modifier: p0.u_2?,
    private val state: h,
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val strokeColor: Long,
    private val brush: w0.d_2?,
    private val labelSpacing: Float,
    private val guideColor: Long,
    private val guideAlpha: Float,
    private val paint: w0.I_2?,
    private val marker: w0.r_2?,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the low bit before d0.b_2.F takes it, and changed1 is passed on as
        // held.
        app.flow2.Chart(
            modifier, state, cornerRadius, strokeWidth, strokeColor, brush, labelSpacing, guideColor, guideAlpha,
            paint, marker, composer, d0.b_2.F(changed or 1), changed1,
        )
    }
}
