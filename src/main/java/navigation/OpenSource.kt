package navigation

/**
 * Where a task was opened from (the home view model's "source" argument): a task notification or a
 * widget. The home events carry it as their paywall placement (`PlacementKind`), so it is the
 * placement enum, whose [app.paywall.packages.Placement.TaskNotification] and `Widget` entries it names.
 */
typealias OpenSource = app.paywall.packages.Placement
