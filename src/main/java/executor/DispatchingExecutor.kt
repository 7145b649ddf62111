package executor

/**
 * The planner client's name for its task mapper (`y3.j_2()`, ServiceFactory case 14): the tree's
 * functions in app/report/PlannerTaskMapper.kt, built with the task repository and the clock (the
 * graph fills them as `m`, `n`: app/di/PlannerMapperNames.kt; the client's call is
 * ai/planner/data/PlannerMapperNames.kt).
 */
typealias DispatchingExecutor = app.report.DispatchingExecutor
