package planner.task

/**
 * Kind of a task. The setup, routine and onboarding kinds mark the tasks the app creates itself;
 * value is the number stored locally and sent to the server.
 */
enum class TaskType(val value: Int) {
    Normal(0),
    Setup1(1),
    Setup2(2),
    Setup3(3),
    Setup4(4),
    RecurringMorning(5),
    RecurringNight(6),
    Onboarding1(7),
    Onboarding2(8),
    Onboarding3(9),
}
