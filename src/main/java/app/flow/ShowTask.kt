/*
 * An InboxViewState variant that carries a single InboxTaskActions value.
 */
package app.flow

data class Show(val task: InboxTaskActions) : InboxViewState()
