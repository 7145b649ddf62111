package X8

/**
 * R8's name of kotlin.comparisons' `then` comparator (app.notifications.flow.NotificationFlowMapper sorts
 * with `X8.a_2(first, second)`): [first]'s order, ties broken by [second].
 */
@Suppress("UNCHECKED_CAST")
fun <T> a_2(first: Comparator<in T>, second: Comparator<in T>): Comparator<T> = (first as Comparator<T>).then(second)
