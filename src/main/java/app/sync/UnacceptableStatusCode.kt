/*
 * An exception carrying a numeric code and an optional message, which describe() returns; equality
 * and hashing use both fields.
 */
package app.sync

data class UnacceptableStatusCode(
    val code: Int,
    val info: String?
) : TransferException(info) {

    /**
     * The no-argument form fixes the code at 404 with a matching message.
     */
    constructor() : this(404, "Unacceptable status code: 404.")

    override fun describe(): String? =
        info

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnacceptableStatusCode) return false
        if (code != other.code) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }
}
