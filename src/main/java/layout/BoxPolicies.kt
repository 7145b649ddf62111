package layout

/** Invented name of foundation's BoxKt statics, as app/ui/content's inlined boxes call it: [layoutbase.BoxPolicies]. */
typealias BoxPolicies = layoutbase.BoxPolicies
