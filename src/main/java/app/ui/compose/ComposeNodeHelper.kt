package app.ui.compose

/** The node helper under the name app.ai.suggestions.ComposableSlotLambda imports it by: [app.nodeupdate.ComposeNodeHelper]. */
typealias ComposeNodeHelper = app.nodeupdate.ComposeNodeHelper
