package app.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** Invented name of foundation's `TextFieldValue`, as app.callbacks.SwitchLambda kinds 6 and 10 read it. */
typealias NameHolder = TextFieldValue

/** `TextFieldValue.annotatedString` under the name those kinds read. */
val TextFieldValue.content: AnnotatedString get() = annotatedString
