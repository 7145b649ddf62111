package app.ai.suggestions

/**
 * The argument that app.ai.suggestions.ActionInvoker hands to its stored action, written from that
 * caller: it only passes the value on, so the class holds no member.
 */
class ActionArgument
