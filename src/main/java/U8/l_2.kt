package U8

/**
 * R8 name of a Kotlin class that the settings' time-range sheet (app/ui2 ComposableSlotLambda kind 0) holds its two
 * selections in, each handed to a three-argument callback. Read as Kotlin's [Triple] (its three parts are what the
 * callback takes: a guess, as the tree holds no body of the selection).
 */
typealias l_2 = Triple<*, *, *>
