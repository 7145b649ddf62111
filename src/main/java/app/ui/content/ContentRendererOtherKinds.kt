// app.ui.content.ContentRenderer's variants 3 and 4, moved as they stand out of ContentRenderer.kt (which holds the app's variants
// 0, 1, 2, 5 and 6 and is built), with the imports they use. Left out of the build: library copies (foundation's
// drawSelectionHandle, Material 3's YearPickerMenuButton content; see the README).
package app.ui.content

import androidx.compose.foundation.layout.FillElement
import org.joda.time.LocalTime
import java.util.ArrayList
import V.F5_2
import V.e6_2
import V.f6_2
import V.v2_2

/**
 * Each call runs the variant chosen by variant, using delegate and flag as the values captured for
 * it. Variant 3 returns what a_2.b builds from the modifier, and variant 4 returns Unit.
 */
class ContentRendererOtherKinds(
    val variant: Int,
    val delegate: Any?,
    val flag: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The arguments mean different things per variant. Variant 3 reads p1 as the modifier and p2
     * as the composer; variant 4 reads p2 as the composer and p3 as the changed flags, and leaves
     * p1 unread.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = p0.r_2.b
        val enabled = flag
        val unit = Unit
        val target = delegate
        when (variant) {
            3 -> {
                val modifier = p1 as p0.u_2
                val composer = p2 as d0.n_2
                val composerImpl = composer as d0.s_2
                // Each e0 call in this class is closed by q(false) before its branch goes on or
                // returns, so a step added between them stays inside that pair.
                composerImpl.e0(-196777734)
                val color = (composerImpl.j(T.n0_2.a) as T.m0_2).a
                val colorChanged = composerImpl.e(color)
                val visibility = target as Function0<Any?>
                val anyChanged = colorChanged or composerImpl.f(visibility) or composerImpl.g(enabled)
                // The value read from P() is reused unless the colour, the visibility lambda or
                // flag reported a change, or it equals d0.m_2.a; then a new one is built from all
                // three and handed to p0.
                var drawBlock = composerImpl.P()
                if (anyChanged || drawBlock == d0.m_2.a) {
                    drawBlock = T.f_2(color, visibility, enabled)
                    composerImpl.p0(drawBlock)
                }
                val result = androidx.compose.ui.draw.a_2.b(modifier, drawBlock as Function1<Any?, Any?>)
                composerImpl.q(false)
                return result
            }
            4 -> {
                val composer = p2 as d0.n_2
                val changed = (p3 as Number).toInt()
                // Only bits 0x11 of changed count. For example, 0x10 gives 16 and shouldRun false,
                // while 0x00, 0x01 or 0x11 give true; the low bit and this result both go to U.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as d0.s_2
                if (composerImpl.U(changed and 1, shouldRun)) {
                    (target as l0.c_2).invoke(composerImpl, 0)
                    z.f_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(emptyModifier, V.J_2.e))
                    // Q_2.h keeps the icon once built, so later runs skip the path below and reuse
                    // it.
                    var arrowIcon = app.prefetch.Q_2.h
                    // Builds and caches the arrow icon on first use.
                    if (arrowIcon == null) {
                        val builder = B0.f_2(
                            "Filled.ArrowDropDown",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            224
                        )
                        val fillType = B0.J_2.a
                        val fill = w0.T_2(w0.r_2.b)
                        // The path's points go into this list in this order, and the list is
                        // passed to B0.f_2.a with the fill.
                        val arrayList = ArrayList<Any?>(32)
                        arrayList.add(B0.p_2(7.0f, 10.0f))
                        arrayList.add(B0.w_2(5.0f, 5.0f))
                        arrayList.add(B0.w_2(5.0f, -5.0f))
                        arrayList.add(B0.l_2.c)
                        B0.f_2.a(builder, arrayList, fill, 2)
                        arrowIcon = builder.b()
                        app.prefetch.Q_2.h = arrowIcon
                    }
                    val expandedDescription: String
                    // flag chooses one of the two string resources, and in the icon call it also
                    // chooses 180 instead of 0 as the float passed with emptyModifier.
                    if (enabled) {
                        composerImpl.e0(1509384391)
                        expandedDescription = app.prefetch.Q_2.k(composerImpl, 2131820914)
                        composerImpl.q(false)
                    } else {
                        composerImpl.e0(1509478662)
                        expandedDescription = app.prefetch.Q_2.k(composerImpl, 2131820918)
                        composerImpl.q(false)
                    }
                    v2_2.b(
                        arrowIcon,
                        expandedDescription,
                        Z7.D_2.b0(emptyModifier, if (enabled) 180.0f else 0.0f),
                        0L,
                        composerImpl,
                        0,
                        8
                    )
                } else {
                    // When U returns false, none of the calls above run and only X() is called;
                    // Unit is still returned.
                    composerImpl.X()
                }
                return unit
            }
        }
    }
}
