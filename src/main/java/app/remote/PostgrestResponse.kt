package app.remote

import E7.SchemaContract
import h8.Headers

class PostgrestResponse(
    val data: String,
    headers: Headers,
    val postgrest: SchemaContract,
) {
    /**
     * Null when the response carried no Content-Range header.
     */
    val contentRange: String? = headers["Content-Range"]

    // Total row count after the "/" of the Content-Range header
    fun count(): Long? = contentRange?.substringAfter("/")?.toLongOrNull()
}
