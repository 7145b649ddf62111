/*
 * Builds the gap entry shown between two adjacent timeline tasks on a given day, and formats a
 * zone's current UTC offset as a GMT label. createEntry takes the previous task's overlap-group
 * effective end, or its own end when ungrouped, as the gap start. It then measures the minutes to
 * the next task's start and derives completion, in-progress and fill values against the current
 * time read from the TimeFormatter. The day string must be yyyy-MM-dd because it goes through the
 * formatter's strict parser. The companion's fractionElapsed supplies the remaining-share ratios
 * for the gap and for the previous task.
 */
package app.datetime

import app.timeline.GapViewEntity
import app.timeline.TimelineOverlapGroup
import app.timeline.TimelineTaskProgress
import app.timeline.TimelineTaskViewEntity

import kotlin.math.abs

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Minutes

import q5.MetadataConverter

class TimelineEntryFactory(private val dateTimeProvider: TimeFormatter) {

    constructor(dateTimeProvider: TimeFormatter, metadataConverter: MetadataConverter?) : this(dateTimeProvider)

    fun createEntry(
        day: String,
        previousTask: TimelineTaskViewEntity,
        nextTask: TimelineTaskViewEntity
    ): GapViewEntity {
        val now = dateTimeProvider.now(null)

        val precedingGroup = previousTask.overlapGroup
        val precedingEndReference: DateTime =
            precedingGroup?.effectiveEndTime ?: previousTask.endTime
        val followingStartTime: DateTime = nextTask.startTime
        val followingGroup: TimelineOverlapGroup? = nextTask.overlapGroup

        // When both tasks are grouped, they overlap only if they share a group id. Otherwise, the
        // next task starting before the reference end counts as overlap.
        val overlap = when {
            precedingGroup != null && followingGroup != null ->
                precedingGroup.id == followingGroup.id
            else -> followingStartTime.isBefore(precedingEndReference)
        }

        val duration = if (overlap) {
            0
        } else {
            // For example, a reference end of 10:00 and a next start of 10:45 give 45.
            Minutes.minutesBetween(precedingEndReference, followingStartTime).minutes
        }

        val inProgress =
            now.isAfter(precedingEndReference) && now.isBefore(followingStartTime)
        // Past days are always completed. Today counts as completed only once the gap's end has
        // passed now, and future days never do.
        val completed = dateTimeProvider.parseLocalDate(day).isBefore(LocalDate()) ||
            (!dateTimeProvider.parseLocalDate(day).isAfter(LocalDate()) &&
                precedingEndReference.plusMinutes(duration).isBefore(now))
        // Past days render empty (0) and future days full (1); only today gets the live remaining
        // share.
        val fillRatio = when {
            dateTimeProvider.parseLocalDate(day).isBefore(LocalDate()) -> 0f
            dateTimeProvider.parseLocalDate(day).isAfter(LocalDate()) -> 1f
            else -> fractionElapsed(precedingEndReference, now, duration)
        }

        // The gap's minute count goes to endTime, completed goes to overlapping, and inProgress
        // goes to intersecting.
        return GapViewEntity(
            id = (previousTask.taskId.hashCode() + day.hashCode()).toString(),
            startTime = precedingEndReference,
            endTime = duration,
            consecutive = overlap,
            previousProgress = TimelineTaskProgress(
                percentageCompleted = fractionElapsed(
                    previousTask.startTime,
                    now,
                    previousTask.duration
                ),
                color = previousTask.color
            ),
            nextProgress = TimelineTaskProgress(
                percentageCompleted = nextTask.percentageToFinish,
                color = nextTask.color
            ),
            overlapping = completed,
            intersecting = inProgress,
            timeNow = dateTimeProvider.now(null),
            timeNowLabel = dateTimeProvider.formatTime(now),
            percentageToFinish = fillRatio
        )
    }

    /**
     * The offset is taken at the current instant, so zones with daylight saving give different
     * labels across the year.
     */
    fun formatGmtOffset(zoneId: String?): String {
        // A null id resolves to the default zone; an unknown id throws IllegalArgumentException.
        val zone = DateTimeZone.forID(zoneId)
        val now = dateTimeProvider.now(null)
        val offsetMillis = zone.getOffset(now.millis)
        val totalMinutes = offsetMillis / 60000
        val hours = totalMinutes / 60
        // Integer division truncates toward zero, so abs and a sign taken from offsetMillis
        // rebuild the label. For example, -12600000 ms is -210 minutes, giving hours -3 and
        // minutes 30, which prints GMT-03:30. A -30 minute offset needs that sign because hours is
        // 0.
        val minutes = abs(totalMinutes % 60)
        val sign = if (offsetMillis >= 0) "+" else "-"
        return when {
            hours == 0 && minutes == 0 -> "GMT"
            // Whole-hour offsets drop the minutes, so 7200000 ms prints GMT+2.
            hours != 0 && minutes == 0 -> "GMT$sign${abs(hours)}"
            else -> String.format(
                MetadataConverter.currentLocale(),
                "GMT%s%02d:%02d",
                sign,
                abs(hours),
                minutes
            )
        }
    }

    companion object {
        fun defaultZone(): DateTimeZone = DateTimeZone.getDefault()

        // Share of the span of `minutes` from `start` that still lies ahead of `now`.
        private fun fractionElapsed(start: DateTime, now: DateTime, minutes: Int): Float =
            when {
                // A start still in the future counts as entirely ahead (1).
                start.isAfter(now) -> 1f
                else -> {
                    val end = start.plusMinutes(minutes)
                    if (end.isAfter(now)) {
                        // For example, a start of 10:00, 60 minutes and now at 10:15 give 45/60 =
                        // 0.75. A zero-minute span never reaches this division, because then end
                        // equals start, which is not after now.
                        Minutes.minutesBetween(now, end).minutes.toFloat() / minutes.toFloat()
                    } else {
                        0f
                    }
                }
            }
    }
}
