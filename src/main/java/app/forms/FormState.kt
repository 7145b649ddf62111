package app.forms

import androidx.compose.runtime.MutableState
import app.ui.content.EditorNotesViewEntity

/**
 * The form whose text the editor's notes field decorates (app.ui2.ComposeContentLambda kind 5): the
 * task's notes, whose text state the tree's notes field writes as `textState` (app.callbacks.SwitchLambda
 * kind 6) and the entity holds as `initialTextState`.
 */
typealias FormState = EditorNotesViewEntity

/** The notes' text as the field edits it. */
val EditorNotesViewEntity.textState: MutableState<String> get() = initialTextState
