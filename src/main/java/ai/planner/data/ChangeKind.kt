package ai.planner.data

/**
 * What a proposed task does to the stored tasks.
 */
enum class ChangeKind {
    NEW,
    UPDATED,
    DELETED,
    UNCHANGED,
}
