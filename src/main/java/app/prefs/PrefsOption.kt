package app.prefs

/**
 * An option stored in the preferences by its number (MappingCollector case 20 reads it back by
 * [id]). Its constants are named by no file or resource in the tree, so none stand here.
 */
enum class PrefsOption(val id: Int)
