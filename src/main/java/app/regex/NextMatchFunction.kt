/*
 * Callable reference to MatchResult.next, kept as one shared instance.
 */
package app.regex

// Function reference to MatchResult.next()
class NextMatchFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.j_2(arity, owner, name, signature, flags), Function1<MatchResult, MatchResult?> {

    /**
     * Only MatchResultImpl is accepted; any other MatchResult throws ClassCastException.
     */
    override fun invoke(p0: MatchResult): MatchResult? = (p0 as MatchResultImpl).next()

    companion object {
        // Exposed to Java as a static field.
        @JvmField
        val NEXT = NextMatchFunction(1, MatchResult::class.java, "next", "next()Lkotlin/text/MatchResult;", 0)
    }
}
