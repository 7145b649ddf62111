package app.strings

/** The text clean-up app.media2.MultiTask kind 10 runs before a conversion; written from that call as a trim. */
object StringUtil {
    fun normalize(text: String): String = text.trim()
}
