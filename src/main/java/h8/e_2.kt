/*
 * Another name for ktor's ContentType, the media type of a request or response body.
 */
package h8

typealias e_2 = io.ktor.http.ContentType
