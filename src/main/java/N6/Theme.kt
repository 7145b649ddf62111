package N6

/**
 * The stored dark-theme choice (UserPreferencesStore's "dark_theme_config", written by name):
 * follow the system, always light or always dark. The name MainActivity's theme (D.L_2) reads it
 * under; written from that caller.
 */
enum class Theme {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK,
}
