package controls

/**
 * A toggle's state, as app.ai.suggestions.StateInvoker's last kind hands it to widgets.Widgets.toggleRow. No
 * file reads a member of it, so it holds none.
 */
class ToggleState
