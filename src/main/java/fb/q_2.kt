/*
 * Names kotlinx-serialization-json's Json as q_2, the same type that d_2 names.
 */
package fb

typealias q_2 = kotlinx.serialization.json.Json
