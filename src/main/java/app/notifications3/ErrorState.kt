package app.notifications3

import app.datetime.TimeFormatter
import app.editor.EditorStatus
import app.ids.IdGenerator
import app.symbols.SymbolsStore
import app.tasks.TaskSuggestionViewEntity
import app.text4.Text
import app.theme.TaskColor
import app.ui.content.SuggestedTimeResolver
import app.ui.content.formatTime
import app.ui7.toLocalTime
import planner.task.Task

/**
 * The task editor's suggestions (written from the editor's view model, its 2nd argument; the DI
 * graph builds it as `SettingsStore(0)` and sets the four fields below): the recent tasks offered
 * again on the chosen day.
 */
class ErrorState {
    lateinit var idGenerator: IdGenerator
    lateinit var suggestedTimeResolver: SuggestedTimeResolver
    lateinit var dateTimeProvider: TimeFormatter
    lateinit var symbolsStore: SymbolsStore

    /**
     * A recent task as a suggestion for [day]: a new id, its title, symbol, duration, colour and
     * energy, at a free start on that day (ADD) or at its own start.
     */
    suspend fun toSuggestion(task: Task, day: String, editorStatus: EditorStatus): TaskSuggestionViewEntity {
        val start = if (task.isInInbox || task.isAllDay) {
            null
        } else if (editorStatus == EditorStatus.ADD) {
            suggestedTimeResolver.findAvailableStartTime(day, task.duration)
        } else {
            task.start.toLocalTime()
        }
        val end = start?.plusMinutes(task.duration)
        return TaskSuggestionViewEntity(
            idGenerator.newId(),
            Text(task.title),
            task.symbol,
            task.duration,
            start,
            start?.let { dateTimeProvider.formatTime(it, 0) },
            end?.let { dateTimeProvider.formatTime(it, if (it.isBefore(start)) 1 else 0) },
            day,
            task.color,
            task.isInInbox,
            task.energyLevel,
        )
    }

    /** The symbols catalogue the suggestions draw on, loaded, by category (the tree's fetchState, frame app/prefs/OwnerContinuation). */
    suspend fun fetchState(): Map<String, List<app.symbols.Symbol>> {
        symbolsStore.load()
        return symbolsStore.getSymbols()
    }

    /** Suggestions offered when too few recent tasks exist: the app's catalogue of them is not in the tree, so none. */
    @Suppress("UNUSED_PARAMETER")
    fun defaultSuggestions(theme: TaskColor, day: String, editorStatus: EditorStatus): List<TaskSuggestionViewEntity> = emptyList()
}
