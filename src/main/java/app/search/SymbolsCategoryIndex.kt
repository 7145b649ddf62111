/*
 * Pairs a category id with the flat list row holding its header.
 */
package app.search

data class SymbolsCategoryIndex(
    val categoryId: String,
    val index: Int
) {
}
