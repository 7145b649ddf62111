package r

import io.github.jan.supabase.postgrest.Postgrest

/**
 * The R8 lambda group r.D0_2 as the DI graph builds it (ServiceFactory case 10, kind 20): the
 * Postgrest plugin's settings. The tree holds no body for it: it leaves the defaults as they are.
 */
class D0_2(private val kind: Int) : (Postgrest.Config) -> Unit {
    override fun invoke(config: Postgrest.Config) {
        if (kind != 20) throw AssertionError(kind)
    }
}
