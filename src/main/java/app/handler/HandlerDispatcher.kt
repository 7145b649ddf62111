package app.handler

/** Invented name of `kotlinx.coroutines.android.HandlerDispatcher`. */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher
