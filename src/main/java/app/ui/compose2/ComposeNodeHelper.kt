package app.ui.compose2

/** Invented name of the outlined tail of `Updater.set(compositeKeyHash, SetCompositeKeyHash)`, as app.ai.suggestions.AppearanceColumnContent calls it: [helpers.NodeHelpers]. */
typealias ComposeNodeHelper = helpers.NodeHelpers
