package D

import android.content.Intent
import d0.E
import d0.X
import d0.b1_2
import d0.j
import q2.a

/**
 * The timeline widget's add button: case 6 of the R8 lambda group [L_2], moved here unchanged (L_2 also
 * holds a copy of a foundation class and cannot compile as a whole). [first] is the intent that opens the
 * editor by the widget's link, [second] the icon's colour; app.ui.compose2.ComposeLambda kind 6 (the name
 * app.ui6.HomeWidgetContent builds it by) runs it: Glance's square icon button, 36 dp, on the theme's primary.
 */
class WidgetAddButtonLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j9.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = U8.C_2.a
        when (id) {
            6 -> {
                val composer = p1 as d0.s_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.X()
                        return unit
                    }
                }
                val modifier = com.google.android.gms.internal.play_billing.s0_2.X(36)
                val imageProvider = q2.a_2(2131230870)
                val contextLocal: b1_2 = q2.j_2.e
                val localValue = (composer.j(contextLocal) as z2.a_2).a
                Z2.g_2.b(
                    imageProvider, t2.i_2.a(first as Intent), modifier, false, localValue, second as F2.a_2,
                    composer, 48
                )
                return unit
            }
            else -> throw IllegalArgumentException("WidgetAddButtonLambda kind $id")
        }
    }
}
