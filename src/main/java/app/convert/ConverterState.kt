package app.convert

/**
 * A typed text and what turns it into its value, as app.media2.MultiTask kind 10 reads it ([raw], [convert]);
 * written from that call (no file holds its owner): [convert] hands the text to the given conversion.
 */
class ConverterState(val raw: String, private val conversion: (String) -> Any?) {
    fun convert(text: String): Any? = conversion(text)
}
