package app.dispatch

/** Invented name of kotlinx's [kotlinx.coroutines.CoroutineDispatcher] (the onboarding schedule's default dispatcher). */
typealias AppDispatcher = kotlinx.coroutines.CoroutineDispatcher
