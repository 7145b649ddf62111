package app.items

/** An entry of a mixed list that the UI shows as an item (MappingCollector case 24 keeps only these). */
interface Item

/** A list of mixed entries (MappingCollector case 24 reads `items`). */
class WrappedItems(val items: List<Any?>)
