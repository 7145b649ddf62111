package app.query

import io.github.jan.supabase.postgrest.query.filter.FilterOperator

/** postgrest-kt's filter operators under FilterBuilder's name; [symbol] is the operator's identifier in a filter ("eq", "gt", "in"). */
typealias Operator = FilterOperator

val FilterOperator.symbol: String get() = identifier
