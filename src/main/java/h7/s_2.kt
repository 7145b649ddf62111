package h7

import io.github.jan.supabase.auth.AuthConfig
import kotlinx.serialization.json.JsonBuilder

/**
 * The R8 lambda group h7.s_2 as the DI graph builds it (ServiceFactory cases 10 and 11): one
 * configuration block per [kind], each run on the builder it is handed.
 * 5: the Auth plugin's settings; 6: the Supabase client's Json; 7: the Supabase engine's OkHttp
 * builder. The tree holds no body for 5 and 7: they leave the library's defaults as they are.
 */
class s_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            5 -> receiver as AuthConfig
            6 -> (receiver as JsonBuilder).ignoreUnknownKeys = true
            7 -> Unit
            else -> throw AssertionError(kind)
        }
    }
}
