package app.ui.compose

import d0.E
import d0.X
import d0.s_2
import j9.n_2
import privacy.PrivacyFooterData
import privacy.text
import U8.C_2
import V.F5_2

/**
 * Kind 1 of the R8 merge app/ui/compose/ComposeContentLambda.kt, moved as it stands (the merge's other kinds are
 * library copies or other screens' pieces and stay out of the build): the label of a length preset's chip (a grid
 * item: app/ui2/ListContentLambda.java makes it as `ComposeContentLambda(durationMinutes, 1)`),
 * the preset's length as text.
 */
class ComposeContentLambda(
    @JvmField val content: Any?,
    @JvmField val typeTag: Int
) : n_2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val current = composer as d0.n_2
        return when (typeTag) {
            1 -> {
                if (((changed as Number).toInt() and 3) == 2 && (current as s_2).E()) {
                    current.X()
                } else {
                    F5_2.d((content as PrivacyFooterData).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, current, 0, 0, 262142)
                }
                C_2.a
            }
            else -> C_2.a
        }
    }
}
