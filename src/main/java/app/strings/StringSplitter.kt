package app.strings

/** Invented name of the stdlib's `StringsKt`, read for `isBlank`. */
object StringSplitter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
