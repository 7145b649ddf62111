package units

/** The name app.ui2.ComposeContentLambda's kinds call Compose's TextUnit functions by: dimension.TextUnits (`sp`). */
typealias TextUnits = dimension.TextUnits
