package store

/** Invented name of the graph's `c7.b_2(dispatcher, 1)` (AppComponent3.provideIoDispatcher), as the home view model types it. */
typealias TasksRepository = c7.b_2
