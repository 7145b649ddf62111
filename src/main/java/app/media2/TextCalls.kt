/*
 * Makes a Kotlin-style Text call with a Compose Color usable by callers that reach V.F5_2.d. The
 * JVM class name set here lets Java code see this top-level function as TextCalls.Text. The
 * function's only work is turning the Color into a raw long; every other argument passes through
 * in the same order.
 */
@file:JvmName("TextCalls")

package app.media2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Material 3's `Text(String, ...)` as the tree's Kotlin lambdas (app/ui3/TopBarActions.kt) call it
 * under this name, with a Color value and the composer by hand: [V.F5_2.d].
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Color.value is an unsigned 64-bit packed colour, and toLong() keeps its bits unchanged, so
    // the same colour reaches V.F5_2.d as a plain long.
    V.F5_2.d(
        text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )
}
