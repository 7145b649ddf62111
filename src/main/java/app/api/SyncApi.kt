package app.api

/** The task source's symbol resolver (TaskDataSource's `syncApi.resolveSymbol`), the graph's `F8.c_2`. */
typealias SyncApi = F8.c_2
