package y3

import app.datetime.TimeFormatter
import chatgpt.ChatGptTaskMapper

/** R8 name of the planner's task mapper (kind 19 of the merged y3.u_2), chatgpt.ChatGptTaskMapper. */
typealias u_2 = ChatGptTaskMapper

/**
 * The graph's `y3.u_2(19, clock, dateProvider)` (AppComponent2.createCredentials): the mapper over
 * the clock; the date provider is the merged class's other kinds' field.
 */
fun u_2(@Suppress("UNUSED_PARAMETER") kind: Int, clock: TimeFormatter, @Suppress("UNUSED_PARAMETER") dateProvider: Any?): ChatGptTaskMapper =
    ChatGptTaskMapper(clock)
