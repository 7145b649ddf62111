/*
 * Draws one animated digit as text with a fixed color and text style. Both modes turn the digit
 * into a string and pass it, the color and textStyle to F5_2.d. They differ only in which property
 * of the value read from the composer for z0_2.a is passed: q in mode 0, j otherwise.
 */
package app.paywall

import V.F5_2
import V.x0_2
import V.z0_2

import Y0.L_2

import d0.b1_2
import d0.j
import V.j
import V.q

class DigitAnimationContent(
    val color: Long,
    val textStyle: L_2,
    val mode: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (mode) {
            0 -> {
                o as q.l_2
                val targetDigit = o1 as AnimatedDigit
                val composer = o2 as d0.n_2
                (o3 as Number).toInt()
                // The digit becomes its decimal text, so digit 7 is drawn as "7".
                val text = targetDigit.digit.toString()
                val themeLocal: b1_2 = z0_2.a
                F5_2.d(
                    text, null, ((composer as d0.s_2).j(themeLocal) as x0_2).q, color, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131050,
                )
                return Unit
            }
            else -> {
                o as q.l_2
                val targetDigit = o1 as AnimatedDigit
                val composer = o2 as d0.n_2
                (o3 as Number).toInt()
                val text = targetDigit.digit.toString()
                val themeLocal: b1_2 = z0_2.a
                F5_2.d(
                    text, null, ((composer as d0.s_2).j(themeLocal) as x0_2).j, color, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131050,
                )
                return Unit
            }
        }
    }
}
