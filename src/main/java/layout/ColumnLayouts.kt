package layout

/** Invented name of foundation's ColumnKt (`columnMeasurePolicy` as `measurePolicy`), as app.ai.suggestions.AppearanceColumnContent and app.ui.content.SwitchingLambda call it: [ColumnMeasurer]. */
typealias ColumnLayouts = ColumnMeasurer
