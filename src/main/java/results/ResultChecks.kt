@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package results

/** Invented name of Kotlin's `ResultKt`, as a resumed coroutine calls it on the value it was handed. */
object ResultChecks {
    /**
     * kotlin's `throwOnFailure`: a resume with a failure throws its exception. Takes the value as
     * Java hands it (the value, or Kotlin's failure box) or as Kotlin does (a boxed `kotlin.Result`).
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is kotlin.Result<*>) result.getOrThrow()
        if (result is kotlin.Result.Failure) throw result.exception
    }
}
