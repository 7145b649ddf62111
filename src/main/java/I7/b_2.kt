package I7

import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder

/** R8 name of postgrest-kt's PostgrestFilterBuilder over a request's parameter map. */
fun b_2(propertyConversionMethod: PropertyConversionMethod, params: MutableMap<String, List<String>>): PostgrestFilterBuilder =
    PostgrestFilterBuilder(propertyConversionMethod, params)

/** PostgrestFilterBuilder's synthetic default constructor: bit 2 takes a new map, bit 4 `isInLogicalExpression = false`. */
fun b_2(
    propertyConversionMethod: PropertyConversionMethod,
    params: MutableMap<String, List<String>>?,
    isInLogicalExpression: Boolean,
    defaults: Int,
): PostgrestFilterBuilder = PostgrestFilterBuilder(
    propertyConversionMethod,
    if (defaults and 2 != 0 || params == null) mutableMapOf() else params,
    if (defaults and 4 != 0) false else isInLogicalExpression,
)
