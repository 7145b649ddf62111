package app.subtasks

import app.timeline.SubtaskViewEntity

/**
 * A subtask row's callbacks as app.ui.content.DispatchLambda kind 6 (a subtask's checkbox) calls them: the check handed on
 * with the subtask. Written from that caller; the app's own class is in no file.
 */
class SubtaskCallbacks(val onCompleteChange: (SubtaskViewEntity, Boolean) -> Unit)
