package chatgpt

/**
 * The planner's schedule mapper (the R8-merged `y3.u_2` kind 19, built by the graph as
 * `y3.u_2(19, clock, dateProvider)`): the tree's app.report.ChatGptTaskMapper, whose toPayload (a
 * stored task as the planner is shown it when it asks for the schedule) was moved out of its R8
 * merge into app/report/SchedulePayloadMapper.kt. The planner client calls it `map`
 * (ai/planner/data/PlannerMapperNames.kt); AiTaskStateCollector reads its clock as `timeFormatter`
 * (app/ui3/AiPlannerNames.kt).
 */
typealias ChatGptTaskMapper = app.report.ChatGptTaskMapper
