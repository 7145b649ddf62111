package picker

/**
 * A picker's mode, as app.ai.suggestions.MultiArgInvoker kind 1 hands it to tasks.recurrencePicker. No file reads a member of it,
 * so it holds none.
 */
class PickerMode
