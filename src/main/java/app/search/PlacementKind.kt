package app.search

/** The home events' name of the paywall placement: the tree's `Placement` (its `key` is what they pass on). */
typealias PlacementKind = app.paywall.packages.Placement
