/*
 * Another name for ktor's Headers, mapping each header name to its list of values.
 */
package h8

typealias m_2 = io.ktor.http.Headers
