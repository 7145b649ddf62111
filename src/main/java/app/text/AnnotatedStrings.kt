package app.text

import androidx.compose.ui.text.AnnotatedString

/** Plain text as an AnnotatedString without any spans. */
fun annotatedStringOf(text: String): AnnotatedString = AnnotatedString(text)
