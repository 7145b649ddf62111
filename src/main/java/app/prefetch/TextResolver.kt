package app.prefetch

import java.util.Locale

/**
 * A typed text read by a pattern, as app/ui/content/EventActionRunnable.java's mode 4 (a formatted input)
 * calls it: `resolver.resolve(text, request.pattern, locale)`, then app.media2.ResourceFormatter formats the
 * [ResolvedText]. Written from that caller alone.
 */
interface TextResolver {
    fun resolve(text: String, pattern: String, locale: Locale): ResolvedText
}

/** The pattern a [TextResolver] reads a text by. */
class TextRequest(@JvmField val pattern: String)

/** What a [TextResolver] read from a text. */
interface ResolvedText
