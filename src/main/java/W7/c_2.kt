package W7

import io.github.jan.supabase.postgrest.PropertyConversionMethod
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.PostgrestRequestBuilder

/**
 * R8 name of postgrest-kt's PostgrestRequestBuilder; its companion holds the static forms R8 left of
 * its `order` and `limit` (called with their defaults).
 */
class c_2(propertyConversionMethod: PropertyConversionMethod) : PostgrestRequestBuilder(propertyConversionMethod) {
    companion object {
        /** `order(column, Order.ASCENDING)` */
        fun Q(builder: PostgrestRequestBuilder, column: String) = builder.order(column, Order.ASCENDING)

        /** `limit(count)` */
        fun M(builder: PostgrestRequestBuilder, count: Int) = builder.limit(count.toLong())
    }
}
