package base

/**
 * What the timeline screen asks its view model to do (select a day, open, hide or delete a task,
 * set a day's energy points). Written from its subclasses in app.timeline, which carry all the
 * data; the base has none.
 */
abstract class Action
