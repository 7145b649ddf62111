package app.more

/** A section of the menu whose open sections app.ui2.ComposeContentLambda kind 7 reads (it fades its panel in while [More] is open); the tree names no other. */
enum class MenuSection { More }
