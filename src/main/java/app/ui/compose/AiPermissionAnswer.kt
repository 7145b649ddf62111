package app.ui.compose

/**
 * The user's answer to an AiPermissionQuestion (written from its callers). The planner client
 * reads it by position: the first two allow reading the schedule, the third refuses it
 * (FeedbackApiClient.awaitRunConfirmation); dismissing the question answers DontAllow
 * (app.ui.content.ActionInvoker kind 1).
 */
enum class AiPermissionAnswer {
    AllowOnce,
    AlwaysAllow,
    DontAllow,
}
