package D

import V.C1_2
import V.p4_2
import d0.E
import d0.P
import d0.X
import d0.e0
import d0.f
import d0.p0
import d0.q

/**
 * A date picker's confirm button: case 20 of the R8 lambda group [L_2], moved here unchanged (L_2 also holds a
 * copy of a foundation class and cannot compile as a whole). [first] is the picker's state (`V.C1_2`, Material 3's
 * DatePickerState), [second] the callback that takes the picked day's millis; the click is the tree's
 * `S5.a_2` (app.network.DispatchingLambda) kind 22, which hands the picker's selected date to it, and the
 * label `q6.g_2.a`. No file builds it yet. One line typed: the click as a Kotlin function type.
 */
class DatePickerConfirmLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j9.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = d0.m_2.a
        val unit = U8.C_2.a
        when (id) {
            20 -> {
                val composer = p1 as d0.s_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.X()
                        return unit
                    }
                }
                composer.e0(1345516060)
                val state = first as C1_2
                val changed = composer.f(state)
                val callback = second as j9.k_2<Any?, Any?>
                val anyChanged = changed or composer.f(callback)
                var remembered = composer.P()
                // The click handler is rebuilt when either the state or the callback instance
                // changes.
                if (anyChanged || remembered === empty) {
                    remembered = S5.a_2(22, state, callback)
                    composer.p0(remembered)
                }
                val onClick = remembered as () -> Any?
                composer.q(false)
                // Only onClick and the content are passed; the mask 510 tells the callee to use
                // defaults for the rest.
                p4_2.m(onClick, null, false, null, null, null, null, null, null, q6.g_2.a, composer, 805306368, 510)
                return unit
            }
            else -> throw IllegalArgumentException("DatePickerConfirmLambda kind $id")
        }
    }
}
