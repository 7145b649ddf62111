/*
 * Serializable alert record: a required type string, plus optional time and offset.
 */
package sync.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvanex.core.sync.model.AlertDto")
data class AlertDto(
    val type: String,
    val time: Float? = null,
    val offset: Int? = null,
)
