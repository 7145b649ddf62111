/*
 * Display data for one symbol row, with selection and unlock flags.
 */
package app.search

data class SymbolViewEntity(
    val id: String,
    val name: String?,
    val code: String,
    val isSelected: Boolean,
    val icon: String,
    val isUnlocked: Boolean,
) {
}
