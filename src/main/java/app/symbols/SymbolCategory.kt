/*
 * Value record tying a category id to its symbol and resource strings.
 */
package app.symbols

data class SymbolCategory(val id: String, val symbol: String, val resource: String)
