package O7

/**
 * The R8 lambda group O7.b_2 as the DI graph builds it (ServiceFactory case 10, kind 9): a block
 * run on the Supabase engine's OkHttp builder. The tree holds no body for it: it leaves the
 * builder as it is.
 */
class b_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        if (kind != 9) throw AssertionError(kind)
    }
}
