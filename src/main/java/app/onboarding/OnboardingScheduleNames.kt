package app.onboarding

import app.ui7.roundTime
import java.util.UUID
import org.joda.time.LocalTime

// Names the onboarding's files use for members that stand in the build under other names.

/** The schedule's id generator (its localeInfo; the graph passes IdGenerator(9)). */
val OnboardingSchedule.idGenerator: app.ids.IdGenerator get() = localeInfo!!

/**
 * The screens' `roundTime(time, roundInterval)` (app/ui7/AppScreensKt.kt, out) as TimeSlotInfo
 * calls it: [app.ui7.roundTime] on the time.
 */
internal fun roundTime(time: LocalTime, roundInterval: Int): LocalTime = time.roundTime(roundInterval)

/**
 * A new id made without an instance (R8 static of the merged id generator): TimeSlotInfo's fixed id
 * of the second setup task, which the step subtasks point to.
 */
fun app.ids.IdGenerator.Companion.currentZoneId(): String = UUID.randomUUID().toString()
