package app.media2

import app.prefetch.ResolvedText
import java.util.Locale

/** Formats what a TextResolver read (app/ui/content/EventActionRunnable.java mode 4). Written from that caller. */
interface ResourceFormatter {
    fun format(resolved: ResolvedText, locale: Locale): String
}
