package app.ui.content

import androidx.compose.ui.Modifier as FillElement
import app.ui.util.TimeFormat
import org.joda.time.LocalTime
import java.util.ArrayList
import V.F5_2
import V.e6_2
import V.f6_2
import V.v2_2
import V.*
import c1.*
import d0.*

/**
 * Composable content lambdas; [variant] selects the one that [invoke] runs.
 */
class ContentRenderer(
    val variant: Int,
    val delegate: Any?,
    val flag: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every variant reads its composer from [p2] and its change flags from [p3]; [p1] is used only
     * by variants 0 and 3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = p0.r_2.b
        val enabled = flag
        val unit = Unit
        val target = delegate
        when (variant) {
            2 -> {
                val composer = p2 as d0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as d0.s_2
                    if (composerImpl.E()) {
                        composerImpl.X()
                        return unit
                    }
                }
                val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                val verticalAlignment = p0.d_2.w
                val rowPolicy = z.t0_2.a(z.l_2.e, verticalAlignment, composer, 54)
                val composerImpl = composer as d0.s_2
                val keyHash = composerImpl.T.hashCode()
                val locals = composerImpl.l()
                val materialized = p0.a_2.d(composer, fillModifier)
                val nodeFactory = N0.j_2.b
                composerImpl.i0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                d0.b_2.C(composer, N0.j_2.g, rowPolicy)
                d0.b_2.C(composer, N0.j_2.f, locals)
                val setKeyHash = N0.j_2.j
                if (composerImpl.S || composerImpl.P() != keyHash) {
                    j.c_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                d0.b_2.C(composer, N0.j_2.d, materialized)
                val text = TimeFormat.formatTime(target as LocalTime, enabled)
                val colorSchemeLocal = V.z0_2.a
                val consumer = composer as d0.s_2
                val textColor = (consumer.j(colorSchemeLocal) as V.x0_2).s
                val textStyle = (consumer.j(f6_2.a) as e6_2).k
                F5_2.d(
                    text,
                    null,
                    textColor,
                    0L, null, c1.I_2.x, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null,
                    textStyle, composer, 1572864, 0, 129978
                )
                composerImpl.q(true)
                return unit
            }
            // Variants 0, 1, 5 and 6 (a timeline item's priority, a task summary, the timeline-layout sample, a settings section) and the
            // library variants 3 and 4 are moved as they stand to ContentRendererOtherKinds.kt (out of the build).
            else -> throw IllegalArgumentException("ContentRenderer variant $variant is not in the build")
        }
    }
}
