package entries

/**
 * An entry of a list, as app.ai.suggestions.MultiArgInvoker kind 6 hands it to screens.Screens.entryRow. No file reads a member of it,
 * so it holds none.
 */
class EntryItem
