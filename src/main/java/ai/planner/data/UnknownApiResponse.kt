package ai.planner.data

/**
 * The stream's end marker ("[DONE]"); it carries nothing and is written as nothing.
 */
object UnknownApiResponse : ApiResponse()
