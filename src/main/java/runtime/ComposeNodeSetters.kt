package runtime

/** Invented name of runtime's `Updater.set(value, block)` with the composer in hand, as app.ai.suggestions.AppearanceColumnContent calls it: [RuntimeOps]. */
typealias ComposeNodeSetters = RuntimeOps
