package y3

import chatgpt.ChatGptTaskMapper

/**
 * R8 name of the planner's task mapper (kind 19 of the merged y3.u_2), chatgpt.ChatGptTaskMapper:
 * the graph's `y3.u_2(19, clock, dateProvider)` (AppComponent2.createCredentials) is its constructor.
 */
typealias u_2 = ChatGptTaskMapper
