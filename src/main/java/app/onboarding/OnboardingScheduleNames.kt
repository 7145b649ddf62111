package app.onboarding

import java.util.UUID
import org.joda.time.LocalTime

// Names the onboarding's files use for members that stand in the build under other names.

/** The schedule's id generator (its localeInfo; the graph passes IdGenerator(9)). */
val OnboardingSchedule.idGenerator: app.ids.IdGenerator get() = localeInfo!!

/**
 * A new id made without an instance (R8 static of the merged id generator): TimeSlotInfo's fixed id
 * of the second setup task, which the step subtasks point to.
 */
fun app.ids.IdGenerator.Companion.currentZoneId(): String = UUID.randomUUID().toString()
