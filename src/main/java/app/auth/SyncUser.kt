/*
 * Serializable user record whose SerialName fixes the serialized type name regardless of package.
 */
package app.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvanex.core.sync.auth.SyncUser")
data class SyncUser(val email: String?, val newEmail: String?, val id: String)
