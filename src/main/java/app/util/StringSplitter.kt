package app.util

/** Forwarder for Kotlin's string helpers called under this name. */
object StringSplitter {
    /** Kotlin's `CharSequence.isBlank()`. */
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
