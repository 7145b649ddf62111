package app.support

/** Invented name of Kotlin's `CoroutineSingletons`: its one value the decompiled coroutines read. */
object CoroutineSingletons {
    /** The real marker, `kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED`. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
