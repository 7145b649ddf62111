/*
 * Applies one editor action to the editor's UI state. Each action either calls a view model method
 * or copies the task bundle with new values and writes a fresh edit-task state. Every branch that
 * changes the bundle first checks that the state is the edit-task state (or the empty state, for
 * the name and icon actions). In any other state it reports an IllegalStateException through the
 * view model's error reporter and leaves the state as it is. The view model owns the state flow,
 * the date and time provider, the preferences, the ID generator and the alert slots; this class
 * only reads them and writes the result back.
 */
package app.ui.content

import app.compose.lambdas.DurationSliderTick
import galsalia.GalsaLiaViewEntity
import app.jobs.UiHelpers
import planner.task.AlertType
import app.planner.task.RecurringEndDate
import planner.task.TaskSymbol
import app.text.EditableText
import app.theme.HexaTheme
import app.theme.Theme
import app.ui.formatDateTime
import app.ui.minutesBetween
import app.ui.shiftBack
import app.ui.toSlotRange
import app.ui.content.EnergyTitles as AppUiHelpers
import app.ui.content.EditTaskButtonClick as EventClickLambda
import com.google.android.gms.internal.play_billing.DurationConverter
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Holds exactly one action, passed at construction, so an instance dispatches that one action when
 * handle is called and carries no state of its own between calls.
 */
class EditorActionHandler2(
    private val viewModel: app.ui.content.EditorViewModel,
    private val action: app.ui.content.EditorAction
) {
    /**
     * Runs as a suspend function so branches that delegate to the view model can suspend. Branches
     * that rebuild the state always write a new EditTask with the current edit action type and a
     * fresh add-subtask click handler, not just a copied bundle, so those two fields are refreshed
     * on each change.
     */
    suspend fun handle() {
        // Reads the state flow, reporter and time provider once. Each branch then reads
        // uiState.value again at the point where it needs the current state.
        val uiState = viewModel.uiState
        val errorReporter = viewModel.errorReporter
        val dateTimeProvider = viewModel.dateTimeProvider
        // Logs every action before dispatch, including actions that later hit the wrong-state
        // branch, so the log shows what was attempted as well as what applied.
        errorReporter.log("Dispatch action: $action", "EditorViewModel")
        when (action) {
            is TaskName -> {
                val taskName = action.name
                // A task name is accepted before a task is set up (empty state) as well as during
                // editing; the two states store it in different fields.
                when (uiState.value) {
                    is EditorUiState.Empty -> {
                        val es = uiState.value as EditorUiState.Empty
                        // The empty state holds the name as a plain string, while the edit bundle
                        // wraps it in EditableText below.
                        val updatedState = es.copy(taskName = taskName)
                        uiState.update { updatedState }
                    }
                    is EditorUiState.EditTask -> {
                        val et = uiState.value as EditorUiState.EditTask
                        val updatedBundle = et.bundle.copy(
                            _taskName = EditableText(taskName)
                        )
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> {
                        UiHelpers.reportThrowable(
                            errorReporter,
                            IllegalStateException("EditorViewModel saveTaskName should be in Empty or EditTask state, but is in ${uiState.value}")
                        )
                    }
                }
            }
            is ShowCreateTask -> {
                viewModel.showCreateTask()
            }
            is TaskWindowItem -> {
                // Delegates with the chosen item.
                viewModel.loadRecentTasks(action.item)
            }
            is SliderStartTime -> {
                // Slider times pass through unchecked, unlike the picker branch below, which first
                // requires the edit-task state.
                viewModel.startTimeSelected(
                    time = action.time,
                    dayOffset = action.dayOffset
                )
            }
            is PickedTime -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        // Builds a LocalTime from the picker's hour and minute and hands it, with
                        // the day offset, to the same path the slider uses.
                        viewModel.startTimeSelected(
                            time = LocalTime(action.hour, action.minute),
                            dayOffset = action.dayOffset
                        )
                    }
                    else -> {
                        UiHelpers.reportThrowable(
                            errorReporter,
                            IllegalStateException("EditorViewModel startTimeSelectedOnPicker should be in Edit state, but is in ${uiState.value}")
                        )
                    }
                }
            }
            is EndTimeSelectedOnPicker -> {
                // Handles an end time picked directly. If the end is not after the start, the
                // start is moved back to keep the end. Otherwise only the duration changes.
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val et = uiState.value as EditorUiState.EditTask
                        val bundle = et.bundle
                        val startTime = bundle.startTime
                        val endTime = LocalTime(action.hour, action.minute)
                        val endDayOffset = action.dayOffset
                        val startDayOffset = bundle.startDayOffset
                        // Compares the day offset first and the time of day only when the offsets
                        // match. Example: start at offset 0, 10:00 and end at offset 0, 09:00
                        // gives false, so the start is shifted back. End at offset 1, 09:00 gives
                        // true because the later day wins. An equal time on the same day is false.
                        val isEndAfterStart = startDayOffset <= endDayOffset &&
                            (startDayOffset < endDayOffset || endTime.compareTo(startTime) > 0)
                        // Limit passed to shiftBack; getting it back means the duration has to be recalculated
                        val earliestStart = Pair(-1, LocalTime(12, 0))

                        if (!isEndAfterStart) {
                            val endTimeAndOffset = Pair(endDayOffset, endTime)
                            // Asks shiftBack for a start that lies the bundle's current duration
                            // before the chosen end, bounded by earliestStart.
                            val newStart = shiftBack(bundle.duration, endTimeAndOffset, earliestStart)
                            // Compares against the limit by value (Pair equality), so this branch
                            // is taken only when the returned start equals offset -1 at 12:00
                            // exactly.
                            val updatedBundle = if (newStart == earliestStart) {
                                // The new duration is the span from the clamped start to the
                                // chosen end. Every derived value in this branch uses it so they
                                // stay in step.
                                val durationInMinutes = minutesBetween(newStart, Pair(endDayOffset, endTime))
                                // Rebuilds the duration suggestions around the new minutes and the
                                // slot range for that duration, since the old suggestions were
                                // based on the old duration.
                                val durationSuggestions = viewModel.buildTimeSlots(
                                    durationInMinutes,
                                    toSlotRange(DurationConverter.fromMinutes(durationInMinutes))
                                )
                                // Moves the duration slider to the recomputed minutes.
                                val durationSliderIntProgress = DurationSliderTick(durationInMinutes)
                                val newStartTime = newStart.second
                                val newStartDayOffset = newStart.first
                                // This receives the recomputed duration, the same one the copy
                                // below stores.
                                val nextSettings = viewModel.preferences.buildLocalTimeBundle(
                                    bundle.localTimeBundle,
                                    newStartTime,
                                    newStartDayOffset,
                                    bundle.date.dateString,
                                    durationInMinutes
                                )
                                // Labels are formatted with their day offsets so a start on the
                                // previous day shows differently from one on the same day.
                                val startTimeLabel = dateTimeProvider.formatTime(newStartTime, newStartDayOffset)
                                val endTimeLabel = dateTimeProvider.formatTime(endTime, endDayOffset)
                                val galsaLia = bundle.galsaLia
                                // The energy title depends on the duration as well as the level,
                                // so it is rebuilt here. The enabled flag and level are kept as
                                // they were.
                                val galsaLiaTitle = AppUiHelpers.energyTitle(
                                    galsaLia.energyLevel,
                                    durationInMinutes
                                )
                                // Replaces times, labels, duration, suggestions, slider, energy
                                // entity and local-time bundle together, so no field keeps a value
                                // from the old duration.
                                bundle.copy(
                                    startTime = newStartTime,
                                    startDayOffset = newStartDayOffset,
                                    endTime = endTime,
                                    endDayOffset = endDayOffset,
                                    startTimeLabel = startTimeLabel,
                                    endTimeLabel = endTimeLabel,
                                    durationSuggestions = durationSuggestions,
                                    duration = durationInMinutes,
                                    durationSliderIntProgress = durationSliderIntProgress,
                                    galsaLia = GalsaLiaViewEntity(
                                        galsaLia.isEnabled,
                                        galsaLia.energyLevel,
                                        galsaLiaTitle
                                    ),
                                    localTimeBundle = nextSettings
                                )
                            } else {
                                // When the shift fit within the limit, the duration stays the same
                                // and only the start, end and their labels move.
                                val newStartTime = newStart.second
                                val newStartDayOffset = newStart.first
                                bundle.copy(
                                    startTime = newStartTime,
                                    startDayOffset = newStartDayOffset,
                                    endTime = endTime,
                                    endDayOffset = endDayOffset,
                                    startTimeLabel = dateTimeProvider.formatTime(newStartTime, newStartDayOffset),
                                    endTimeLabel = dateTimeProvider.formatTime(endTime, endDayOffset)
                                )
                            }
                            // Written only in the end-before-start case. In the other case the
                            // view model's duration path updates the state.
                            uiState.update {
                                EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                    addSubtask = EventClickLambda(viewModel, 7),
                                    bundle = updatedBundle
                                )
                            }
                        } else {
                            // The end is after the start, so the start stays put and the span
                            // between the two becomes the new duration, handled by the same method
                            // the slider and duration picker use.
                            viewModel.durationSelected(
                                minutesBetween(Pair(startDayOffset, startTime), Pair(endDayOffset, endTime))
                            )
                        }
                    }
                    else -> {
                        UiHelpers.reportThrowable(
                            errorReporter,
                            IllegalStateException("EditorViewModel endTimeSelectedOnPicker should be in Edit state, but is in ${uiState.value}")
                        )
                    }
                }
            }
            is DurationSelectedOnSlider -> {
                // Slider ticks carry their minutes, so all three duration sources end in the same
                // durationSelected call.
                viewModel.durationSelected(action.tick.minutes)
            }
            is DurationSelectedOnPicker -> {
                viewModel.durationSelected(action.minutes)
            }
            is UpdateDurationPresets -> {
                // Stores only the minutes of each preset, in the order given.
                viewModel.durationPresetsRepository.updatePresets(action.presets.map { it.minutes })
            }
            is RecurringTypeSelected -> {
                viewModel.recurringTypeSelected(action.tick)
            }
            is RecurringIntervalSelected -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val state = uiState.value as EditorUiState.EditTask
                        // Keeps the interval at no less than 1 for zero: 0 becomes 1, while 3
                        // stays 3.
                        val interval = action.interval.coerceIn(1, action.interval + 1)
                        val currentBundle = state.bundle
                        // Returns without writing when the interval did not change, so collectors
                        // see no new state for a repeated value.
                        if (interval == currentBundle.recurringInterval) return
                        val updatedBundle = currentBundle.copy(
                            recurringInterval = interval
                        )
                        uiState.update {
                            EditorUiState.EditTask(
                                editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel recurringIntervalSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is RecurringDaysOfWeekSelected -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val state = uiState.value as EditorUiState.EditTask
                        val bundle = state.bundle
                        // Stores the selected days as given, with no check against the current
                        // days, so a repeat still emits a new state.
                        val updatedBundle = bundle.copy(recurringDaysOfWeek = action.days)
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel recurringDaysOfWeekSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is RecurringEndDateSelected -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val state = uiState.value as EditorUiState.EditTask
                        // Turns the picked epoch milliseconds into a DateTime through the
                        // provider, so the provider's time zone rules apply.
                        val endDate = TimeFormatter.fromMillis(dateTimeProvider, action.date)
                        val bundle = state.bundle
                        // The recurring start date is always present here, since its date string
                        // is read without a null check.
                        val startDate = TimeFormatter.parse(dateTimeProvider, bundle.recurringStartDate.dateString)
                        val currentEndDate = bundle.recurringEndDate
                        // Three cases: no end date yet gives null; an end date with a date string
                        // is parsed; an end date without a date string makes the branch return
                        // with no change.
                        val parsedEndDate = if (currentEndDate != null) {
                            val dateString = currentEndDate.dateString
                            if (dateString != null) {
                                TimeFormatter.parse(dateTimeProvider, dateString)
                            } else {
                                return
                            }
                        } else {
                            null
                        }
                        // The end date never lies before the start date
                        val date: DateTime
                        // Example: start on the 10th and picked end on the 5th stores the 10th. A
                        // picked end on the 12th stores the 12th.
                        if (endDate.isBefore(startDate)) {
                            date = startDate
                        } else {
                            date = endDate
                        }
                        // Skips the update when an end date already exists and the clamped date
                        // has the same milliseconds as the stored one. A first selection, with no
                        // end date yet, always writes.
                        if (currentEndDate != null && (parsedEndDate == null || date.millis == parsedEndDate.millis)) {
                            return
                        }
                        // Builds every display form of the date here (start of day, title, long,
                        // short and weekday) so the bundle carries them ready to show.
                        val startOfDay = dateTimeProvider.toStartOfDay(date)
                        val title = formatDateTime(date)
                        val longDate = dateTimeProvider.formatLongDate(date)
                        val shortDate = dateTimeProvider.formatShortDate(date)
                        val weekday = dateTimeProvider.formatWeekday(date)
                        val updatedBundle = bundle.copy(
                            recurringEndDate = RecurringEndDate(date, startOfDay, title, longDate, shortDate, weekday)
                        )
                        uiState.update {
                            EditorUiState.EditTask(
                                editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel recurringEndDateSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is ToggleRecurringEndDate -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val state = uiState.value as EditorUiState.EditTask
                        val bundle = state.bundle
                        // Turning the switch on keeps an existing end date, or uses the
                        // placeholder when none is set. Turning it off clears the end date.
                        val recurringEndDate = if (action.isChecked) {
                            bundle.recurringEndDate ?: bundle.recurringEndDatePlaceholder
                        } else {
                            null
                        }
                        // Writes only on a real change, so switching on when a date already
                        // exists, or off when it is already null, emits nothing.
                        if (recurringEndDate != bundle.recurringEndDate) {
                            val updatedBundle = bundle.copy(
                                recurringEndDate = recurringEndDate
                            )
                            uiState.update {
                                EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                    addSubtask = EventClickLambda(viewModel, 7),
                                    bundle = updatedBundle
                                )
                            }
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel toggleRecurringEndDate should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is AddSubtask -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        // A new subtask gets the inverse of the task's recurring flag, so subtasks
                        // added to a recurring task start with that flag false.
                        val notRecurring = !bundle.isRecurring()
                        val subtasks = bundle.subtasks.toMutableList()
                        val subtaskId = viewModel.idGenerator.generate()
                        // The new subtask goes at the end: with three existing subtasks its index
                        // is 3. The index is the list size at this moment, so it stays unique only
                        // while indexes run from 0 without gaps.
                        val startIndex = subtasks.size
                        // The creation time is taken in UTC, whatever the provider's local zone.
                        val createdAt = dateTimeProvider.now(DateTimeZone.UTC)
                        subtasks.add(
                            SubtaskViewEntity(subtaskId, startIndex, createdAt, null, null, false, notRecurring, "", false)
                        )
                        val updatedBundle = bundle.copy(subtasks = subtasks)
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel addSubtaskEntry should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is RemoveSubtask -> {
                // Removal goes through the view model, unlike adding, which is done inline above.
                viewModel.removeSubtask(action.subtaskViewEntity)
            }
            is DaySelected -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val et = uiState.value as EditorUiState.EditTask
                        // The chosen day comes as epoch milliseconds and is expanded into the same
                        // RecurringEndDate shape used for the end date.
                        val dateTime = TimeFormatter.fromMillis(dateTimeProvider, action.millis)
                        val selectedDate = RecurringEndDate(
                            dateTime,
                            dateTimeProvider.toStartOfDay(dateTime),
                            formatDateTime(dateTime),
                            dateTimeProvider.formatLongDate(dateTime),
                            dateTimeProvider.formatShortDate(dateTime),
                            dateTimeProvider.formatWeekday(dateTime)
                        )
                        // The same value becomes both the task date and the recurring start date,
                        // so picking a day also moves the start of the repetition.
                        val updatedBundle = et.bundle.copy(
                            date = selectedDate,
                            recurringStartDate = selectedDate
                        )
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel selectDay should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is UpdateIcon -> {
                // Builds the symbol once for both states that accept it.
                val symbol = TaskSymbol(action.id, action.code)
                when (uiState.value) {
                    is EditorUiState.Empty -> {
                        // The empty state has no change flag, so only the symbol is stored.
                        val updatedState = (uiState.value as EditorUiState.Empty).copy(symbol = symbol)
                        uiState.update { updatedState }
                    }
                    is EditorUiState.EditTask -> {
                        val updatedBundle = (uiState.value as EditorUiState.EditTask).bundle.copy(
                            symbol = symbol,
                            isIconChanged = true
                        )
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel updateIcon should be in Empty or Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is ColorSelected -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val et = uiState.value as EditorUiState.EditTask
                        // A palette color is wrapped in Theme, while a custom hex value below uses
                        // HexaTheme. Both go into the same bundle field.
                        val theme = Theme(action.themeColor)
                        val updatedBundle = et.bundle.copy(theme = theme)
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel colorSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is CustomColorSelected -> {
                val hex = action.hex
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val et = uiState.value as EditorUiState.EditTask
                        val updatedBundle = et.bundle.copy(theme = HexaTheme(hex))
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel customColorSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is ShowAsAllDayToggle -> {
                // Switching between all-day, inbox and timed modes is split: all-day and timed go
                // through the view model, while inbox is set inline below.
                viewModel.showAsAllDay()
            }
            is ShowAsInbox -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        val updatedBundle = bundle.copy(
                            orderIndex = bundle.orderIndex ?: 0,
                            isInbox = true,
                            isInboxChanged = true
                        )
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel showAsInbox should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is ShowAsTimedTaskAction -> {
                viewModel.showAsTimedTask()
            }
            is UpdateAlert -> {
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        // Finds the alert by ID. If none matches, the action is ignored without a
                        // report.
                        val target = bundle.alerts.firstOrNull { it.id == action.id }
                        target ?: return
                        // Alert types are told apart by their position in the enum
                        when (target.type.ordinal) {
                            // The first two alert kinds switch on and off instead of being
                            // removed.
                            0, 1 -> viewModel.toggleAlert(target)
                            // The third kind is removed outright.
                            2 -> viewModel.removeAlert(target.id)
                            3 -> {
                                // For the fourth kind, only the first Time alert in the list is
                                // toggled. Any later Time alert is removed. Ordinals above 3 fall
                                // through with no effect.
                                val timeAlert = bundle.alerts.firstOrNull { it.type == AlertType.Time }
                                if (timeAlert == target) {
                                    viewModel.toggleAlert(target)
                                } else {
                                    viewModel.removeAlert(target.id)
                                }
                            }
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        errorReporter,
                        IllegalStateException("EditorViewModel updateAlert should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is AddOffsetAlert -> {
                val offset = action.offset
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        // The alert slots build the new entry from the offset and the existing
                        // alerts, so the new entry can depend on what is already present.
                        val offsetEntry = viewModel.alertSlots.createOffsetAlert(offset, bundle.alerts)
                        // Appends, then sorts by order into a new list. The sort is stable, so
                        // alerts with equal order keep their relative positions.
                        val alerts = bundle.alerts.toMutableList().apply { add(offsetEntry) }
                            .sortedBy { it.order }
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = bundle.copy(alerts = alerts)
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        viewModel.errorReporter,
                        IllegalStateException("EditorViewModel addOffsetAlert should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is AddTimeAlert -> {
                val time = action.time
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        // Same pattern as the offset alert: the slots build the entry from the
                        // chosen time and the current alerts, and the list is re-sorted by order.
                        val timeAlert = viewModel.alertSlots.createTimeAlert(time, bundle.alerts)
                        val alerts = bundle.alerts.toMutableList().apply { add(timeAlert) }
                            .sortedBy { it.order }
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = bundle.copy(alerts = alerts)
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        viewModel.errorReporter,
                        IllegalStateException("EditorViewModel addTimeAlert should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
            is SaveTask -> {
                // Saving, the answer dialog and recurring updates are all delegated. This class
                // does not check the state for them.
                viewModel.saveTask()
            }
            is ShowAnswerDialog -> {
                viewModel.showAnswerDialogOrSaveTask()
            }
            is UpdateRecurringTask -> {
                // Passes the user's answer so the view model can pick how the recurring task and
                // its subtasks are updated.
                viewModel.updateTaskAndSubtasks(action.answer)
            }
            is UpdateOnlyThisOccurrence -> {
                // Calls the view model's update-after-confirmation method; the action carries no
                // answer.
                viewModel.updateTaskAndSubtaskAfterConfirmation()
            }
            is EnergyLevelSelected -> {
                val energyLevel = action.energyLevel
                when (uiState.value) {
                    is EditorUiState.EditTask -> {
                        val bundle = (uiState.value as EditorUiState.EditTask).bundle
                        val isEnabled = bundle.galsaLia.isEnabled
                        // The title uses the bundle's current duration. If the duration changes
                        // later, the end-time picker branch above rebuilds the title with the new
                        // minutes.
                        val energyTitle = AppUiHelpers.energyTitle(energyLevel, bundle.duration)
                        // Keeps the enabled flag and replaces only the level and its title.
                        val updatedBundle = bundle.copy(
                            galsaLia = GalsaLiaViewEntity(
                                isEnabled,
                                energyLevel,
                                energyTitle
                            )
                        )
                        uiState.update {
                            EditorUiState.EditTask(editTask = viewModel.getEditActionType(),
                                addSubtask = EventClickLambda(viewModel, 7),
                                bundle = updatedBundle
                            )
                        }
                    }
                    else -> UiHelpers.reportThrowable(
                        viewModel.errorReporter,
                        IllegalStateException("EditorViewModel energyLevelSelected should be in Edit state, but is in ${uiState.value}")
                    )
                }
            }
        }
        return
    }
}
