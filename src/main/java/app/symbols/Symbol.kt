/*
 * Value record for one symbol: identifiers, resource, free flag and lookup lists.
 */
package app.symbols

data class Symbol(
    val id: String,
    val name: String,
    val code: String,
    val resource: String,
    val isFree: Boolean,
    val emojis: List<String>,
    val alias: List<String>,
    val deprecatedIds: List<String>,
)
