/*
 * Immutable event record tied to its task through taskId.
 */
package app.db.entity

data class EventEntity(
    val id: String,
    val taskId: String,
    val device: String,
    val source: String
)
