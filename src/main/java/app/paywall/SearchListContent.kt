/*
 * Handles edits to a digit-only date field. A new value is accepted only if it fits the pattern,
 * and accepted text is stored in output. Once the text reaches the pattern length, it is parsed
 * with the locale and the presenter's message goes into holder. onChange then gets date.p, or null
 * when the text is short, unparsed or has an error.
 */
package app.paywall

import V.N0_2
import V.b5_2

import android.content.Context

import app.prefetch.J_2
import app.prefetch.K_2
import app.prefetch.P_2

import d0.e0_2

import footer.FooterContent

import java.util.Locale

class SearchListContent : (Any?) -> Any? {
    val mode: Int
    val model: Any?
    val onChange: (Any?) -> Any?
    val holder: Any?
    val input: Any?
    val scope: Any?
    val presenter: Any?
    val output: Any?

    constructor(
        model: P_2,
        holder: e0_2<Any?>,
        onChange: (Any?) -> Any?,
        input: K_2,
        scope: Locale,
        presenter: N0_2,
        output: e0_2<Any?>,
    ) {
        mode = 2
        this.model = model
        this.holder = holder
        this.onChange = onChange
        this.input = input
        this.scope = scope
        this.presenter = presenter
        this.output = output
    }

    override fun invoke(o: Any?): Any? {
        // The only constructor sets mode 2, so the else branch is the only path; rejected input
        // leaves output and holder untouched and calls nothing.
        when (mode) {
            else -> {
                val value = o as e1.w_2
                val length = value.a.n.length
                val pattern = (model as P_2).c
                // Only digit input no longer than the date pattern is taken.
                if (length <= pattern.length && value.a.n.all { it.isDigit() }) {
                    (output as e0_2<Any?>).value = value
                    val trimmed = value.a.n.trim()
                    val errorText = holder as e0_2<Any?>
                    // With an 8-character pattern, "1234" clears the error text and reports null,
                    // while "12345678" goes to the parser.
                    if (trimmed.isEmpty() || trimmed.length < pattern.length) {
                        errorText.value = ""
                        onChange(null)
                    } else {
                        val calendarModel = input as K_2
                        val locale = scope as Locale
                        val date: J_2? = calendarModel.c(trimmed, pattern, locale)
                        errorText.value = (presenter as N0_2).a(date, locale)
                        onChange(
                            if ((errorText.value as CharSequence).length == 0 && date != null) date.p else null,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
