/*
 * Data-class equality over id and icon lets SymbolsSearchViewModel use it as a map key.
 */
package app.search

data class SymbolCategoryViewEntity(
    val id: String,
    val icon: String
) {
}
