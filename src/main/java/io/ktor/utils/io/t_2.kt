/*
 * Makes t_2 a second name for ktor-io's ByteReadChannel, the same type.
 */
package io.ktor.utils.io

typealias t_2 = ByteReadChannel
