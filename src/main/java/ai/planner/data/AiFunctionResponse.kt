/*
 * Carries the encoded task JSON together with the covered range, inbox flag, task count and
 * permission option.
 */
package ai.planner.data

import org.joda.time.DateTime
import prefs.PermissionOption

data class AiFunctionResponse(
    val response: String,
    val range: ClosedRange<DateTime>?,
    val includesInbox: Boolean,
    val count: Int,
    val permissionOption: PermissionOption
)
