package Ea

/**
 * R8 name of kotlinx.coroutines' `CoroutineDispatcher`: NavConfigLambda kind 2 is the safe cast
 * of a context element that a dispatcher's context key (AbstractCoroutineContextKey) takes.
 */
typealias y_2 = kotlinx.coroutines.CoroutineDispatcher
