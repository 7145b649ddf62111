/*
 * Provides one process-wide typed key, named ApplicationPluginRegistry, under which an
 * AttributeMap is stored.
 */
package app.http

import app.http.attributes.AttributeMap
import app.http.attributes.TypedKey
import app.http.reflect.TypeDescriptor
import kotlin.reflect.typeOf

object ApplicationPluginHolder {
    val key = TypedKey<AttributeMap>(
        "ApplicationPluginRegistry",
        TypeDescriptor(
            AttributeMap::class,
            try {
                typeOf<AttributeMap>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
