/*
 * Accumulates filter conditions in a map keyed by field name, each value a list of
 * "operator.value" strings, so repeated conditions on one field append instead of replacing.
 */
package app.query

import io.github.jan.supabase.postgrest.PropertyConversionMethod as NetworkInterceptor

class FilterBuilder(propertyConversionMethod: NetworkInterceptor, _params: LinkedHashMap<String, Any?> = LinkedHashMap()) {

    val params: MutableMap<String, Any?> = _params

    fun addEquals(
        fieldName: String,
        value: Any,
    ) {
        addCondition(fieldName, Operator.EQ, value)
    }

    fun addCondition(
        fieldName: String,
        operator: Operator,
        value: Any,
    ) {
        val key = fieldName
        // A missing field starts empty; an existing non-list value fails the cast.
        val currentList = params[key] as List<String>? ?: emptyList()
        // Filter value format: operator.value
        val filterValue = "${operator.symbol}.${value}"
        params[key] = currentList + listOf(filterValue)
    }

    fun addGreaterThan(
        fieldName: String,
        value: Any,
    ) {
        addCondition(fieldName, Operator.GT, value)
    }

    fun addDayIn(days: ArrayList<*>) {
        // Days [1, 2] become "(1,2)" before the operator prefix is added.
        val dayList = "(${days.joinToString(",")})"
        addCondition("day", Operator.IN, dayList)
    }
}
