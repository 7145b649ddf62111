package app.text4

/**
 * A task's title as the UI shows it: either literal text ([Text]) or a string resource
 * ([ResourceText]); [ContentMapper.resolveText] turns it into a string.
 */
sealed class TaskTitle
