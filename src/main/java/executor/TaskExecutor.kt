package executor

/** Invented name of `androidx.work.impl.utils.taskexecutor.TaskExecutor`. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
