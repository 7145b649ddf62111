// Stand-in for ConfigCat's client (com.configcat.ConfigCatClient of the Kotlin SDK), which no
// registry here serves, under the R8 names the DI graph uses (ServiceFactory case 24): the
// per-SDK-key instance map [i] with its lock [j], the constructor and the logger [e]; and the value
// lookup the survey repository makes ([resolve]): it fetches the config (config_v6.json) from the
// options' base URL and evaluates the flag with the tree's model (ServedValueSerializer).
package i4

import java.net.URL
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class d_2(val sdkKey: String, val options: h) {
    @JvmField
    val e = ConfigCatLogger(options.c)

    companion object {
        /** The clients made so far, one per SDK key. */
        @JvmField
        val i = HashMap<String, d_2>()

        /** Guards [i]. */
        @JvmField
        val j = ReentrantLock()

        /** The timeline view model's names for [i] and [j] (it closes the client). */
        val instances: HashMap<String, d_2> get() = i
        val instancesLock: ReentrantLock get() = j
    }

    /** Set once by the first close. */
    val closeFlag = atomic.AtomicFlag()

    /** The client's config service (fetching and polling); the stand-in fetches nothing, so none. */
    val worker: ConfigService? = null

    /** The client's hooks, whose listener lists a close clears. */
    val listeners: V.p6 get() = options.g

    /** The key the client is registered under in [i]. */
    val name: String get() = sdkKey

    /**
     * The flag [key]'s value for [user] (ConfigCat's getValue), or [defaultValue] when the config
     * cannot be fetched or holds no such flag. The config is fetched anew on each call (no cache;
     * [refresh] asks for that too). With no user, a flag's targeting rules and percentage options
     * (which test the user) do not apply: it serves its default value ("v"), by its type ("t":
     * 0 boolean, 1 text, 2 whole number, 3 decimal).
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun resolve(key: String, defaultValue: Any?, user: Any?, refresh: Boolean): Any? = try {
        val url = "${options.baseUrl.trimEnd('/')}/configuration-files/$sdkKey/config_v6.json"
        val text = withContext(Dispatchers.IO) {
            val connection = URL(url).openConnection()
            connection.connectTimeout = options.a.inWholeMilliseconds.toInt()
            connection.readTimeout = options.a.inWholeMilliseconds.toInt()
            connection.getInputStream().use { it.readBytes().decodeToString() }
        }
        val setting = Json.parseToJsonElement(text).jsonObject["f"]?.jsonObject?.get(key) as JsonObject?
        if (setting == null) {
            e.b0(1001, "Failed to evaluate setting '$key' (the key was not found in config JSON). Returning the `defaultValue` parameter that you specified in your application: '$defaultValue'.")
            defaultValue
        } else {
            val value = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(serializers.ServedValueSerializer, setting).a.json.jsonObject
            when (setting["t"]?.jsonPrimitive?.int) {
                0 -> value["b"]!!.jsonPrimitive.boolean
                1 -> value["s"]!!.jsonPrimitive.content
                2 -> value["i"]!!.jsonPrimitive.int
                else -> value["d"]!!.jsonPrimitive.double
            }
        }
    } catch (x: Exception) {
        e.b0(1002, "Error occurred in the `getValue` method while evaluating setting '$key'. Returning the `defaultValue` parameter that you specified in your application: '$defaultValue'. ($x)")
        defaultValue
    }
}
