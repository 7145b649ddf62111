/*
 * Fills a lazy list for one of three sheets, chosen by kind: 0 an inbox task's details, 1 a
 * settings list, any other value a timeline task's details. Both constructors store their
 * arguments in the same untyped fields, and invoke casts them back to the types its branch
 * expects, so what a field holds depends on kind. Each branch adds its items in a fixed order: a
 * header, optional body sections, one row per subtask (or the settings rows), then a closing item.
 */
package app.flow

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.actions.ActionItem
import app.copy.StateStore
import app.media2.SettingsState
import app.theme.TaskColor
import app.ui.content.ItemContentType
import app.ui.content.PopupSection
import app.ui.content.SectionBody
import app.ui3.ScreenLambda
import app.timeline.TaskDetailsAndActions
import kotlinx.coroutines.CoroutineScope
import tasks.ui.TaskSheetContent
import tasks.ui.entity

// Kind 0 of LazyColumnContent (the inbox task sheet's list, which PanelLambda kind 1 builds as SheetContent) and the
// other kind (the timeline task sheet's list, which the timeline's sheet builds with kind 2), moved here as they stood
// with the class and the constructor they are built by; kind 1 (a settings list) stays in LazyColumnContent.kt, out
// of the build.

class LazyColumnContent : (LazyListScope) -> Unit {

    /**
     * Picks the branch in invoke; the first constructor takes it from its caller, and the second
     * always sets 1.
     */
    val kind: Int
    val source: Any
    val handler: Any
    val flag: Boolean
    val owner: Any
    val title: String
    val action: Any
    val config: CoroutineScope
    val extra: Any
    val primary: MutableState<*>
    val secondary: MutableState<*>

    /**
     * Callers pass a kind other than 1, since kind 1's branch would cast source to SettingsState
     * and handler to a function.
     */
    constructor(
        source: Any,
        taskColor: TaskColor,
        flag: Boolean,
        presetState: Function4<*, *, *, *, *>,
        activeTierTitle: String,
        onPlanSelected: Function0<*>,
        coroutineScope: CoroutineScope,
        store: StateStore,
        notificationState: MutableState<*>,
        darkModeState: MutableState<*>,
        kind: Int
    ) {
        this.kind = kind
        this.source = source
        handler = taskColor
        this.flag = flag
        owner = presetState
        title = activeTierTitle
        action = onPlanSelected
        config = coroutineScope
        extra = store
        primary = notificationState
        secondary = darkModeState
    }

    /**
     * Fixes kind 1. Here handler holds the callback, owner the Context and action the snackbar
     * host, not the first constructor's colour, preset lambda and plan callback.
     */
    constructor(
        flag: Boolean,
        state: SettingsState,
        notificationState: MutableState<*>,
        callback: Function1<*, *>,
        context: Context,
        title: String,
        coroutineScope: CoroutineScope,
        snackbarHostState: SnackbarHostState,
        presetState: MutableState<*>,
        extraState: MutableState<*>
    ) {
        kind = 1
        this.flag = flag
        source = state
        primary = notificationState
        handler = callback
        owner = context
        this.title = title
        config = coroutineScope
        action = snackbarHostState
        secondary = presetState
        extra = extraState
    }

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            1 -> {
                val ss = source as SettingsState
                scope.item(content = ScreenLambda(ss, primary, handler as Function1<*, *>, 11))
                // The action item appears only when flag is set, and it sits between the two
                // settings rows.
                if (flag) {
                    scope.item(content = ActionItem(owner as Context, title, config, action as SnackbarHostState, 5))
                }
                scope.item(content = ScreenLambda(ss, secondary, extra as MutableState<*>, 12))
            }
            // The inbox sheet: source is the task details state, and handler is the task colour
            // shared by every item.
            0 -> {
                val vm = source as PrivacyViewModel
                val tc = handler as TaskColor
                val flag = flag
                scope.item(content = PopupSection(vm, tc, flag, 3))
                scope.item(content = SectionBody(vm, 5))
                val inbox = vm.state.inbox
                // The row count is the subtask list's size, so a task with no subtasks adds no
                // rows and the footer follows the body directly.
                scope.items(
                    inbox.size,
                    contentType = ItemContentType(3, inbox),
                    itemContent = SwitchingLambda(inbox, tc, flag, vm, 0)
                )
                // The footer reads owner, title, action and extra back with the types the first
                // constructor stored them as.
                scope.item(
                    content = PaywallItems(
                        vm,
                        owner as Function4<*, *, *, *, *>,
                        title,
                        action as () -> Unit,
                        tc,
                        flag,
                        config,
                        extra as StateStore,
                        primary,
                        secondary
                    )
                )
            }
            else -> {
                // Any kind other than 0 or 1 is treated as the timeline sheet, so source must be a
                // TaskDetailsAndActions.
                val task = source as TaskDetailsAndActions
                val tc = handler as TaskColor
                val flag = flag
                scope.item(content = PopupSection(task, tc, flag, 8))
                // The timezone section is added only when the task has a timezone bundle; a null
                // bundle skips it.
                task.entity.timezoneBundle?.let { v ->
                    scope.item(content = SectionBody(v, 20))
                }
                // A blank note, including an empty one, adds no note section.
                if (!task.entity.note.isBlank()) {
                    scope.item(content = SectionBody(task, 21))
                }
                val subs = task.entity.subtasks
                // Subtask rows use the row content's mode 2, where the inbox sheet uses mode 0.
                scope.items(
                    subs.size,
                    contentType = ItemContentType(9, subs),
                    itemContent = SwitchingLambda(subs, tc, flag, task, 2)
                )
                scope.item(
                    content = TaskSheetContent(
                        task,
                        owner as Function4<*, *, *, *, *>,
                        title,
                        action as Function0<*>,
                        tc,
                        flag,
                        config,
                        extra as StateStore,
                        primary,
                        secondary
                    )
                )
            }
        }
    }
}
