package app.ui3

/** Whether a date of acceptance is stored: [Accepted] with the date, else [EditTaskState] (MappingCollector case 3). */
sealed class EmptyState
