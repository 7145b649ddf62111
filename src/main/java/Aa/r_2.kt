package Aa

/** Forwarders of the R8 static class Aa.r_2 (kotlin.text; only the members the tree calls). */
object r_2 {
    /** StringsKt.split$default(text, delimiters, ignoreCase = false, limit) with the defaults mask [mask]. */
    @JvmStatic
    fun r0(text: CharSequence, delimiters: Array<String>, limit: Int, @Suppress("UNUSED_PARAMETER") mask: Int): List<String> =
        text.split(*delimiters, limit = limit)
}
