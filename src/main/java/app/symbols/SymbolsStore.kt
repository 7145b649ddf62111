package app.symbols

import android.content.Context
import app.strings.StringResources
import io.sentry.hints.i
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The symbols a task can carry, read once from the app's symbol catalog (the asset
 * [CATALOG]) and kept in memory. The DI graph builds it (ServiceFactory case 3) from the
 * application context, the string resources, the logger and the two dispatchers; the symbols
 * search, the editor and the symbol resolver of the task repository read it. Written from its
 * callers: [getSymbols] gives every word that names a symbol (its id, name, aliases, deprecated
 * ids and emojis, lowercased) with the symbols it names, which the search filters by substring;
 * [findSymbol] gives the symbol stored under an id (or under one of its deprecated ids).
 */
class SymbolsStore(
    private val context: Context,
    val resourceReader: StringResources,
    private val logger: i,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    // the catalog is read on first use; later callers wait for the same read
    private val catalog: Deferred<List<Symbol>> =
        CoroutineScope(ioDispatcher).async(start = kotlinx.coroutines.CoroutineStart.LAZY) { read() }

    @Volatile
    private var byId: Map<String, Symbol> = emptyMap()

    /** Every word that names a symbol, with the symbols it names, in catalog order. */
    suspend fun getSymbols(): Map<String, List<Symbol>> {
        val symbols = catalog.await()
        return withContext(defaultDispatcher) {
            val words = LinkedHashMap<String, MutableList<Symbol>>()
            for (symbol in symbols) {
                val names = listOf(symbol.id, symbol.name) + symbol.alias + symbol.deprecatedIds + symbol.emojis
                for (name in names.map { it.lowercase() }.distinct()) {
                    words.getOrPut(name) { ArrayList() }.add(symbol)
                }
            }
            words
        }
    }

    /** The symbol stored under [id], or null while the catalog is not read or has none. */
    fun findSymbol(id: String): Symbol? = byId[id]

    /** Reads the catalog (once; at start, so findSymbol knows every symbol) and gives its symbols. */
    suspend fun load(): List<Symbol> = catalog.await()

    private suspend fun read(): List<Symbol> {
        val symbols = try {
            val text = context.assets.open(CATALOG).bufferedReader().use { it.readText() }
            withContext(defaultDispatcher) {
                val json = JSONObject(text)
                readCategories(json)
                parse(json.getJSONArray("symbols"))
            }
        } catch (e: Exception) {
            logger.p("SymbolsStore could not read $CATALOG: $e")
            emptyList()
        }
        val index = HashMap<String, Symbol>()
        for (symbol in symbols) {
            index[symbol.id] = symbol
            for (old in symbol.deprecatedIds) index.putIfAbsent(old, symbol)
        }
        byId = index
        return symbols
    }

    private fun parse(rows: JSONArray): List<Symbol> = (0 until rows.length()).map { n ->
        val row = rows.getJSONObject(n)
        Symbol(
            id = row.getString("id"),
            name = row.getString("name"),
            code = row.optString("code"),
            resource = row.getString("resource"),
            isFree = row.optBoolean("isFree"),
            emojis = strings(row.optJSONArray("emojis")),
            alias = strings(row.optJSONArray("alias")),
            deprecatedIds = strings(row.optJSONArray("deprecatedIds")),
        )
    }

    private fun strings(array: JSONArray?): List<String> =
        if (array == null) emptyList() else (0 until array.length()).map { array.getString(it) }

    // the catalog's categories in catalog order, and the category id of each symbol id
    @Volatile
    private var categories: List<SymbolCategory> = emptyList()

    @Volatile
    private var categoryIds: Map<String, String> = emptyMap()

    private fun readCategories(json: JSONObject) {
        val rows = json.optJSONArray("categories")
        categories = if (rows == null) emptyList() else (0 until rows.length()).map { n ->
            val row = rows.getJSONObject(n)
            SymbolCategory(row.getString("id"), row.optString("symbol"), row.getString("resource"))
        }
        val symbols = json.getJSONArray("symbols")
        categoryIds = (0 until symbols.length()).map { symbols.getJSONObject(it) }
            .filter { it.has("category") }
            .associate { it.getString("id") to it.getString("category") }
    }

    /** The catalog's symbol categories, in catalog order (the symbols screen's sections). */
    suspend fun getCategories(): List<SymbolCategory> {
        catalog.await()
        return categories
    }

    /** The category [symbol] belongs to, or null when the catalog gives it none. */
    fun categoryOf(symbol: Symbol): SymbolCategory? {
        val id = categoryIds[symbol.id] ?: return null
        return categories.firstOrNull { it.id == id }
    }

    companion object {
        /** The catalog's asset file. */
        const val CATALOG = "symbols.json"
    }
}
