/*
 * Maps a domain Task to a view entity, suspending once to read the analytics preference. Subtasks
 * are copied field by field into SubtaskViewEntity, and an energy entity is built from the
 * analytics value, the energy level and a formatted offset text. All of these pieces are then
 * assembled into the result. The mode fixed at construction decides which entity type is returned,
 * so the declared return type is Any and callers must cast.
 */
package app.flow

import app.prefs.UserPreferencesStore
import app.flow.TaskViewEntity
import app.timeline.SubtaskViewEntity
import app.flow.EnergyPointsText as AppUiHelpers
import app.flow.inboxEnergyEntity as GalsaLiaViewEntity
import kotlinx.coroutines.flow.first
import planner.task.Task

class TaskViewMapper(
    val preferences: UserPreferencesStore,
    val mode: Int
) {
    suspend operator fun invoke(
        task: Task
    ): Any {
        // first() suspends until the analytics flow emits and then takes that single value, so
        // later preference changes don't reach this entity.
        val analytics = preferences.observeAnalytics().first()
        val subtaskViewEntities = task.subtasks.map {
            SubtaskViewEntity(
                id = it.id,
                taskId = it.taskId,
                title = it.title,
                orderIndex = it.orderIndex,
                createdAt = it.createdAt,
                completedAt = it.completedAt,
                modifiedAt = it.modifiedAt
            )
        }

        val galsaLiaViewEntity = GalsaLiaViewEntity(
            analytics = analytics,
            duration = task.energyLevel,
            formattedOffsetText = AppUiHelpers.formatOffsetText(
                energyLevel = task.energyLevel,
                duration = task.duration
            )
        )
        // Only whether events exist is kept; the events themselves are not passed on.
        val hasEvents = task.events.isNotEmpty()
        // Mode 1 builds the task screen's entity, every other mode the inbox entity
        return when (mode) {
            1 -> {
                // This constructor call is positional, so the arguments must stay in the same
                // order as TaskViewEntity's parameters.
                TaskViewEntity(
                    task.id,
                    task.title,
                    task.type,
                    task.symbol,
                    task.duration,
                    task.orderIndex,
                    task.note,
                    task.color,
                    subtaskViewEntities,
                    task.completedAt,
                    task.modifiedAt,
                    galsaLiaViewEntity,
                    hasEvents
                )
            }

            else -> {
                InboxTaskViewEntity(
                    id = task.id,
                    title = task.title,
                    type = task.type,
                    symbol = task.symbol,
                    duration = task.duration,
                    orderIndex = task.orderIndex,
                    note = task.note,
                    color = task.color,
                    subtasks = subtaskViewEntities,
                    completedAt = task.completedAt,
                    modifiedAt = task.modifiedAt,
                    galsaLia = galsaLiaViewEntity,
                    hasEvents = hasEvents
                )
            }
        }
    }
}
