/*
 * Immutable alert record linked to its task through taskId.
 */
package app.db.entity

data class AlertEntity(
    val id: String,
    val taskId: String,
    val type: String,
    val offset: Int?,
    val time: Float?
)
