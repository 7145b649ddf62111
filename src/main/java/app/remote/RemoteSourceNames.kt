package app.remote

/** RecurringTaskRepository's name for the symbols resolver the graph hands it (F8.c_2). */
typealias RemoteSource = F8.c_2
