package layout

/** The row measure policy as app.ui.content.TaskCardLambda reads it from this package: [layoutbase.RowPolicies]. */
typealias RowPolicies = layoutbase.RowPolicies
