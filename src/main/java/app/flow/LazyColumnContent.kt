package app.flow

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.actions.ActionItem
import app.copy.StateStore
import app.ui3.ScreenLambda
import app.media2.SettingsState
import app.theme.TaskColor
import app.timeline.TaskDetailsAndActions
import app.ui.content.ItemContentType
import app.ui.content.PopupSection
import app.ui.content.SectionBody
import kotlinx.coroutines.CoroutineScope
import tasks.ui.TaskSheetContent

/**
 * Builds the rows of a lazy list for one of three screens, chosen by kind: 0, 1, or any other
 * value. Fields are untyped so both constructors can share them, and invoke casts them back by
 * kind.
 */
class LazyColumnContent : (LazyListScope) -> Unit {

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
     * The caller must pass a kind that matches the runtime type of source. Kind 0 needs a
     * PrivacyViewModel, and any other value except 1 needs a TaskDetailsAndActions, or the casts
     * in invoke throw.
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
     * Rows are emitted in the order called, so the header and body come before the repeated items
     * and the footer item comes last.
     */
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            // Kind 0 (the inbox task sheet) is moved as it stood into LazyColumnContentInboxKind.kt.
            // Kind 1 (a settings list) is moved as it stood, with its constructor, into LazyColumnContentInboxKind.kt.
            // The other kind (the timeline task sheet) is moved as it stood into LazyColumnContentInboxKind.kt.
        }
    }
}
