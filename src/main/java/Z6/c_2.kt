package Z6

/** Forwarders of the R8 static class Z6.c_2 (only the members the tree calls). */
object c_2 {
    /** Dagger's Preconditions.checkNotNullFromProvides. */
    @JvmStatic
    fun <T : Any> v(value: T): T = dagger.internal.Preconditions.checkNotNullFromProvides(value)
}
