package app.text4

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import r8compose.packed
import r8compose.textUnit

// Names TextFieldHelper.toAnnotatedString uses on library types, written from it.

/** The colour scheme's colour for emphasis (`<em>`), packed: its primary colour. */
val ColorScheme.color: Long get() = primary.packed()

/** `append(CharSequence)`: an AnnotatedString with its styles. */
fun AnnotatedString.Builder.appendStyled(text: CharSequence) = append(text)

/** `toAnnotatedString()`. */
fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** The builder's plain text, to append characters without styles. */
val AnnotatedString.Builder.text: Appendable get() = this

/** The value of a packed TextUnit. */
fun TextUnit.Companion.getValue(packed: Long): Float = textUnit(packed).value
