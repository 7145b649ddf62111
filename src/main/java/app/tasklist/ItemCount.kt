package app.tasklist

/** The number of items in a list, as the UI state mappers emit it (MappingCollector case 8). */
data class ItemCount(val count: Int)
