package symbols

import planner.task.StructuredSymbol

/** A task's symbol is stored under its id; the symbols store gives the symbol back for an id. */
fun symbolToString(symbol: StructuredSymbol): String = symbol.id

/** Finds the symbol stored under an id, or null when the symbols store has none. */
fun interface SymbolLookup {
    fun findSymbol(id: String): StructuredSymbol?
}
