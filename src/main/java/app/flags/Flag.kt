package app.flags

/** A boolean setting wrapped for the UI (MappingCollector case 25). */
data class Flag(val enabled: Boolean)
