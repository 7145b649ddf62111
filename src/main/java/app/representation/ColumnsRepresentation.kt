package app.representation

/**
 * Holds the raw columns string; toString prints it nested in the columns form.
 */
data class ColumnsRepresentation(val value: String) :
    Setting("representation") {

    // The value is the inlined columns wrapper, printed as it was declared
    override fun toString(): String = "Representation(columns=Columns(value=$value))"
}
