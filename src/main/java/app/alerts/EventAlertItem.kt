package app.alerts

/**
 * An alert choice drawn as an icon with its label as the description (app/ui/content/TaskContentLambda
 * kind 1): its drawable and string ids. No file of the tree holds it or builds that kind: written from that call.
 */
interface EventAlertItem {
    val iconRes: Int
    val labelRes: Int
}
