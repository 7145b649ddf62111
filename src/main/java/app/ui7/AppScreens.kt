package app.ui7

/**
 * What the inbox screen asks its view model to do (open, delete, hide or complete a task, complete
 * a subtask, go back to idle). Written from its subclasses in app.flow, which carry all the data,
 * and from `app.flow.handleAction`, which switches over them; the base has none.
 */
abstract class AppScreens
