package format

import java.util.Locale
import org.joda.time.format.DateTimeFormatter

/** Invented name of joda-time's `DateTimeFormatter`. */
typealias DatePattern = DateTimeFormatter

/** The formatter printing in [locale] (`withLocale`). */
fun DateTimeFormatter.forLocale(locale: Locale): DateTimeFormatter = withLocale(locale)
