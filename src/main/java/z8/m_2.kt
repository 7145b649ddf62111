package z8

/** R8 name of ai.planner.data.AiFunctionExecutor. */
typealias m_2 = ai.planner.data.AiFunctionExecutor
