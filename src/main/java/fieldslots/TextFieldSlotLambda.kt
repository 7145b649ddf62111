package fieldslots

import V.E4_2
import V.F5_2
import V.T3_2
import V.s
import V.t5_2
import app.ui3.InputViewUiState
import d0.E
import d0.X
import d0.b1_2
import d0.j

/**
 * The slots of the AI planner prompt field's decoration (app.ai.suggestions.PromptDecorationBox, which
 * builds them by this name): cases 2 and 3 of the R8 lambda group D.L_2, moved here unchanged (L_2 also
 * holds a copy of a foundation class and cannot compile as a whole). Case 2 is the field's hint over the
 * input's state and the text style; case 3 the field's container over the interaction source and the colours.
 */
class TextFieldSlotLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : j9.n_2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = U8.C_2.a
        when (id) {
            2 -> {
                val composer = p1 as d0.s_2
                // When the low two bits equal 2 and E() reports skipping is allowed, the body is
                // skipped; any other flag value always renders.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.X()
                        return unit
                    }
                }
                val text: String
                // A non-null prompt picks the first string resource, a null prompt the second;
                // both calls pass distinct group keys so the slots differ per branch.
                if ((first as InputViewUiState).prompt != null) {
                    text = A1.c_2.j(composer, -218374489, 2131820638, composer, false)
                } else {
                    text = A1.c_2.j(composer, -218238554, 2131820637, composer, false)
                }
                val colorLocal: b1_2 = V.z0_2.a
                F5_2.d(
                    text, null, (composer.j(colorLocal) as V.x0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, second as Y0.L_2, composer, 0, 0, 131066
                )
                return unit
            }
            3 -> {
                val composer = p1 as d0.s_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.E()) {
                        composer.X()
                        return unit
                    }
                }
                val defaults = T3_2.a
                val shape = E4_2.b(c0.W_2.b, composer)
                // The same thickness is used for both border arguments.
                val borderThickness = 2f
                val colors = second as t5_2
                defaults.a(
                    true, false, first as x.p_2, null, colors, shape, borderThickness, borderThickness, composer,
                    114819510, 8
                )
                return unit
            }
            else -> throw IllegalArgumentException("TextFieldSlotLambda kind $id")
        }
    }
}
