/*
 * Wraps an id value and pairs it with the fixed column name id for equality filters.
 */
package app.sync

data class IdColumnValue(val value: String) {
    val column: String
        get() = "id"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdColumnValue) return false
        val it = other
        if (value != it.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        // column is always id, so the hash varies only with value, consistent with equals.
        result = 31 * result + column.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdColumnValue(value=${value}, column=${column})"
    }
}
