package app.links

/** The paywall's link actions (app.ui2.ComposeContentLambda kind 14: `ContextAction(context, 3)` and `4`): the tree's context actions, [app.premium.ContextAction]. */
typealias ContextAction = app.premium.ContextAction
