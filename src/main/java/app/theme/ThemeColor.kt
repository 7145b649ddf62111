package app.theme

/**
 * The named theme colours a task can take; stored as "day", "night", "nature" and "classic".
 */
enum class ThemeColor {
    Day,
    Night,
    Nature,
    Classic,
}
