/*
 * Wraps System.currentTimeMillis as a zero-argument function object that also carries reflection
 * metadata. CURRENT_TIME_PROVIDER is the one shared instance, described by the JVM signature that
 * returns a long.
 */
package app.imageload

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [System.currentTimeMillis]. */
class CurrentTimeMillisFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), () -> Any? {

    /**
     * Reads the clock again on each call and boxes the long as Any?, so callers never get a cached
     * time.
     */
    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val CURRENT_TIME_PROVIDER = CurrentTimeMillisFunction(
            0,
            System::class.java,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0,
        )
    }
}
