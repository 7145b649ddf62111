package Z8

/**
 * R8 name of Kotlin's `CoroutineSingletons`, as the tree's Java flows compare a call's result with
 * it (`Z8.a_2.COROUTINE_SUSPENDED`): only the marker a suspend call returns when it suspends.
 */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
