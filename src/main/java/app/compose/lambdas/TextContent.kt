/*
 * Emits the string resource stringResId as text styled with color through TextFieldHelper.styled.
 */
package app.compose.lambdas

import android.text.SpannableStringBuilder
import app.text.TextFieldHelper
import app.text2.StringResources
import d0.*

class TextContent(val stringResId: Int, val color: Long) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.n_2
        // Flags 2 give 2, so when E() is true only X() runs; flags 3 give 3, so the text is always
        // emitted.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as d0.s_2).E()) {
            (composer as d0.s_2).X()
        } else {
            // The string passes through SpannableStringBuilder and back to a plain String.
            val text = SpannableStringBuilder(StringResources.getString(composer, stringResId)).toString()
            V.F5_2.e(
                TextFieldHelper.styled(text, color, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524286
            )
        }
        return Unit
    }
}
