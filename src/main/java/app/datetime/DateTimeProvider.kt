package app.datetime

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The clock under the name the tree's Java callers (app.timeline.TaskUpdateLambda) give it; the
 * app's TimeFormatter is the one that does it (Kotlin callers name it time.DateTimeProvider).
 */
interface DateTimeProvider {
    fun now(zone: DateTimeZone?): DateTime
}
