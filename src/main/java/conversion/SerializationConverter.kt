/*
 * Names ktor's kotlinx.serialization content converter under a shorter alias.
 */
package conversion

typealias SerializationConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
