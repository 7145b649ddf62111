package ai.planner.functions

import ai.planner.data.FunctionCall

/**
 * The function call and the app's answer to it, sent back on the follow-up request
 * (function_call, function_response).
 */
fun buildFunctionResponse(functionCall: FunctionCall, response: String): Pair<FunctionCall, String> =
    Pair(functionCall, response)
