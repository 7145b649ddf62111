/*
 * Another name for ktor's HttpStatusCode, a response's numeric status with its description.
 */
package h8

typealias v_2 = io.ktor.http.HttpStatusCode
