package executor

/** Invented name of `androidx.work.impl.utils.taskexecutor.SerialExecutor`. */
typealias SerialExecutor = androidx.work.impl.utils.taskexecutor.SerialExecutor
