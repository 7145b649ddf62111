package app.ui.content

/** The rows' content type as app.compose.lambdas.LazyRowLambda's task list builds it, `(kind, items)`: the same R8 lambda shape as [ItemContentType]. */
typealias ItemContentTypeLambda = ItemContentType
