package ai.planner.data

/** The task mapper's name for the proposal's timing (timed, all day, inbox). */
typealias TimingType = TaskType
