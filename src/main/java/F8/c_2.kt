package F8

import app.symbols.SymbolsStore
import planner.task.StructuredSymbol

/**
 * The symbols resolver over the symbols store (R8 name; the DI graph builds it): a stored symbol id
 * to the task's symbol, the default symbol for an id the store does not hold (as the task
 * repository reads one).
 */
class c_2(val symbolsStore: SymbolsStore) {
    fun resolveSymbol(id: String): StructuredSymbol =
        symbolsStore.findSymbol(id)?.let { StructuredSymbol(it.id, it.resource) } ?: StructuredSymbol.DEFAULT
}
