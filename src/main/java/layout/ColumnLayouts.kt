package layout

/** Invented name of foundation's ColumnKt (`columnMeasurePolicy` as `measurePolicy`), as app.ai.suggestions.AppearanceColumnContent calls it: [ColumnMeasurer]. */
typealias ColumnLayouts = ColumnMeasurer
