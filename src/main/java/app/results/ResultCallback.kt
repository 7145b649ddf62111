package app.results

/** Takes the day keys a sync source covers (TaskDataSource.emitTimes). */
fun interface ResultCallback {
    fun accept(days: List<String>)
}
