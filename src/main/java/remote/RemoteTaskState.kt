package remote

import planner.task.Task

/**
 * A task as the remote-task dialog (app/ui7/RemoteTaskDialog.kt, `showRemoteTaskDialog`) shows it, written from that
 * dialog: the [remoteTask] with its synced version, its pending one (if any) and its sync status. Nothing in the tree
 * builds one, and the dialog has no caller.
 */
class RemoteTaskState(val remoteTask: RemoteTask)

class RemoteTask(val task: Task, val pendingTask: Task?, val status: RemoteTaskStatus)

/** A remote task's sync status: the dialog asks only whether it is pending. */
enum class RemoteTaskStatus { SYNCED, PENDING }
