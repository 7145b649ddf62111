package app.params

/** A request parameter's value as ColumnsLoader keeps it (one value a parameter, as postgrest-kt's `mapToFirstValue()` gives it). */
fun asParamValue(value: String): String = value
