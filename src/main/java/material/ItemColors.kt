package material

/**
 * A row's colours, as app.ai.suggestions.MultiArgInvoker kind 6 hands them to screens.Screens.entryRow. No file reads a member of it,
 * so it holds none.
 */
class ItemColors
