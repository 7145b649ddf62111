/*
 * A three-argument suspend function whose branch is picked by `kind`. Kind 0 builds Alerts from
 * pro status, timed alerts and all-day hours. Kind 1 derives the next sync state from the current
 * state, the auth result and the last sync time. Kind 2 assembles appearance settings. Any other
 * kind appends timeline segments to a shared list and inserts gap items. Each branch casts `owner`
 * to its own type, so kind and owner must match.
 */
package app.premium

import android.text.format.DateFormat

import androidx.lifecycle.ViewModel

import appearance.AppearanceLoaded
import appearance.AppearanceSettings
import appearance.AppearanceViewModel

import auth.AuthNetworkError
import auth.AuthResult
import auth.AuthSignedOut
import auth.AuthSuccess

import billing.ProStatus

import com.google.android.gms.internal.play_billing.s0_2

import domain.DisplayOption
import planner.task.End as EndAlert
import domain.OffsetAlert
import planner.task.Start as StartAlert
import domain.TimedAlert

import java.util.ArrayList

import org.joda.time.DateTime

import app.ui.content.ScheduleRepository as TimelineBuilder

import sync.SyncConnecting
import sync.SyncIdle
import sync.SyncSignedIn
import sync.SyncSignedOut
import sync.SyncState
import sync.SyncViewModel

import time.hoursToTime

import app.timeline.TimedTask
import app.timeline.GapItem

import app.datetime.TimelineEntryFactory as GapCalculator

import ui.themeColorOf

class AlertsMappingAction private constructor(
    val kind: Int,
    val owner: Any,
    val segments: MutableList<Any?>?,
) : suspend (Any?, Any?, Any?) -> Any? {

    /**
     * Kind must be 0, 1 or 2 and match the view model's type, because each branch casts owner to
     * exactly one class.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, viewModel, null)

    /**
     * This constructor fixes kind 3. Every call appends to `segments`, so the list builds up
     * across invocations.
     */
    constructor(segments: MutableList<Any?>, owner: TimelineBuilder) : this(3, owner, segments)

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            0 -> {
                val proStatus = first as ProStatus
                val timedAlerts = second as List<TimedAlert>
                val allDayHours = third as List<Number>
                val isPro = proStatus.isPro
                val premiumViewModel = owner as PremiumViewModel

                // Sort timed alerts
                val sortedTimedAlerts = timedAlerts.sortedWith(AlertComparator(1))

                // Create chip list
                val chips = ArrayList<Any>()
                // The start and end chips always sit at positions 0 and 1, flagged by whether that
                // alert is present; only the end chip also carries isPro.
                chips.add(0, StartAlertItem(sortedTimedAlerts.contains(StartAlert)))
                chips.add(1, EndAlertItem(sortedTimedAlerts.contains(EndAlert), isPro))
                // Each offset alert follows as its own chip. For example, [Start, Offset(15)]
                // yields StartAlertItem(true), EndAlertItem(false, isPro) and
                // OffsetAlertItem(isPro, 15).
                for (alert in sortedTimedAlerts.filterIsInstance<OffsetAlert>()) {
                    chips.add(OffsetAlertItem(isPro, alert.offset))
                }
                val timedAlertList = chips.toList()

                // Process all-day alerts, stored as hours of the day
                val sortedTimes = allDayHours.map { hoursToTime(it.toFloat()) }.sortedWith(AlertComparator(0))
                // Stored entries are marked enabled (true), unlike the default entry built below.
                var allDayList: List<AllDayAlertItem> = sortedTimes.map { time ->
                    AllDayAlertItem(true, isPro, time, premiumViewModel.timeFormatter.format(time))
                }
                if (allDayList.isEmpty()) {
                    // Without stored alerts a disabled 8:00 entry is shown
                    val defaultTime = hoursToTime(8.0f)
                    allDayList = listOf(
                        AllDayAlertItem(false, isPro, defaultTime, premiumViewModel.timeFormatter.format(defaultTime))
                    )
                }
                Alerts(timedAlertList, allDayList, isPro)
            }

            1 -> {
                val syncState = first as SyncState
                val authResult = second as AuthResult
                val lastSyncTime = third as DateTime?
                val hasSynced = lastSyncTime != null
                val syncViewModel = owner as SyncViewModel
                // This maps each current sync state, together with the auth result, to the next
                // state; hasSynced only feeds the neverSynced flag.
                val newSyncState = when (syncState) {
                    is SyncIdle -> when (authResult) {
                        is AuthSuccess -> {
                            val account = authResult.account
                            val accountId = account?.id
                            // The display name falls back to the email when the name is null.
                            val accountName = if (account == null) null else account.name ?: account.email
                            // An account without an id, or without both name and email, turns sync
                            // off as a side effect and reports signed out.
                            if (accountId != null && accountName != null) {
                                SyncSignedIn(accountId, accountName, neverSynced = !hasSynced)
                            } else {
                                syncViewModel.setSyncEnabled(false)
                                SyncSignedOut()
                            }
                        }
                        is AuthSignedOut -> SyncSignedOut()
                        is AuthNetworkError -> SyncSignedOut(error = "Network Error")
                        else -> SyncIdle
                    }

                    is SyncSignedOut -> {
                        // A signed-out state stays as it is unless a network error arrives, which
                        // attaches the error message.
                        if (authResult is AuthNetworkError) SyncSignedOut(error = "Network Error")
                        else syncState
                    }

                    is SyncConnecting -> {
                        // A connecting state moves on only after a successful auth; any other
                        // result keeps it connecting.
                        if (authResult is AuthSuccess) {
                            val account = authResult.account
                            val accountId = account?.id
                            val accountName = if (account == null) null else account.name ?: account.email
                            if (accountId != null && accountName != null) {
                                SyncSignedIn(accountId, accountName, neverSynced = !hasSynced)
                            } else {
                                syncViewModel.setSyncEnabled(false)
                                SyncSignedOut()
                            }
                        } else syncState
                    }

                    is SyncSignedIn -> when (authResult) {
                        is AuthSignedOut -> SyncSignedOut()
                        else -> syncState.copy(neverSynced = !hasSynced)
                    }
                }
                newSyncState
            }

            2 -> {
                val themeColor = first as String
                val darkThemeConfig = second as String
                val displayOption = third as DisplayOption
                val appearanceViewModel = owner as AppearanceViewModel
                // The 24-hour flag is read from the system setting each time this branch runs, not
                // taken from the inputs.
                AppearanceLoaded(
                    AppearanceSettings(
                        themeColorOf(themeColor),
                        s0_2.y(darkThemeConfig),
                        displayOption,
                        DateFormat.is24HourFormat(appearanceViewModel.app.context),
                        appearanceViewModel::updateThemeColor,
                        appearanceViewModel::updateDarkThemeConfig,
                        appearanceViewModel::updateTimelineLayout
                    )
                )
            }

            else -> {
                // The first argument is the current (key, segment) pair and the third is the
                // previous pair, null for the first element; the second argument is unused.
                val current = first as Pair<*, *>
                val previous = third as Pair<*, *>?
                val output = segments as MutableList<Any?>
                // The current segment is appended before the gap check, so a gap item lands
                // directly after it in the output list.
                output.add(current.second)
                val currentSegment = current.second
                // Consecutive timed tasks with different keys get an extra segment in between
                if (currentSegment is TimedTask && previous != null) {
                    val previousSegment = previous.second
                    if (previousSegment is TimedTask) {
                        if (current.first != previous.first) {
                            val gapCalculator = (owner as TimelineBuilder).gapCalculator as GapCalculator
                            // The call passes the previous key, then the current task, then the
                            // previous task.
                            val gap = gapCalculator.between(
                                previous.first as String,
                                currentSegment.task,
                                previousSegment.task
                            )
                            output.add(GapItem(gap))
                        }
                    }
                }
                // The result is the side effect on `segments`; the returned value is Unit.
                Unit
            }
        }
    }
}
