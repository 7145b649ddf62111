package B

import app.notifications2.ScheduledNotificationsViewEntity

/**
 * R8's key lambda group as the scheduled notifications list (app.regex.DispatchLambda kind 14) builds
 * it: kinds 10 (today's) and 11 (tomorrow's) key a row by its notification's id. Written from that
 * caller; no file of the tree holds it.
 */
@Suppress("UNUSED_PARAMETER")
fun B_2(kind: Int): (Any?) -> Any = { (it as ScheduledNotificationsViewEntity).id }
