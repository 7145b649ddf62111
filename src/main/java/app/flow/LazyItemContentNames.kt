package app.flow

import app.timeline.SubtaskViewEntity

/** The inbox details sheet's state under the name app.flow's sheet pieces use. */
typealias PrivacyViewModel = InboxTaskDetailsAndActions

/** Whether the subtask's checkbox is ticked: it is done. */
fun SubtaskViewEntity.isChecked(): Boolean = isCompleted
