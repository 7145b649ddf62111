package app.ui.content

import app.paywall3.SubscriptionManager
import app.sync.SyncRequest
import app.theme.TaskColor
import galsalia.EnergyLevel
import galsalia.GalsaLiaViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import planner.task.TaskDate
import premium.sync.EntitlementSyncer

// The editor view model's names for fields of the build's classes. Each stands for the field that
// carries the same value.

/** The task's day (its TaskDate; `date.day` is the day key). */
val EditorTaskViewEntity.date: TaskDate get() = day

/** The first day of a recurring task's series. */
val EditorTaskViewEntity.startDate: TaskDate get() = recurringStartDate

/** The task's colour. */
val EditorTaskViewEntity.theme: TaskColor get() = color

/** The task's energy monitor entry. */
val EditorTaskViewEntity.energy: GalsaLiaViewEntity get() = galsaLia

/** Whether the energy monitor is on. */
val GalsaLiaViewEntity.label: Boolean get() = isEnabled

val GalsaLiaViewEntity.level: EnergyLevel get() = energyLevel

/** Whether the user has the premium subscription, as the subscription state changes. */
val SubscriptionManager.isPremium: Flow<Boolean> get() = stateFlow.map { it.isPro }.distinctUntilChanged()

/** The editor's task and subtask events go out through the entitlement syncer. */
internal suspend fun EntitlementSyncer.track(event: SyncRequest) = sync(event)
