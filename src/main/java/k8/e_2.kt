/*
 * Short extension names that read ktor OutgoingContent's length, type, headers and status straight
 * through, adding no defaults or checks.
 */
package k8

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent

typealias e_2 = OutgoingContent

/** R8 names of OutgoingContent's members. */
fun OutgoingContent.a(): Long? = contentLength

fun OutgoingContent.b(): ContentType? = contentType

fun OutgoingContent.c(): Headers = headers

fun OutgoingContent.d(): HttpStatusCode? = status
