package app.ui.compose

/**
 * The user's answer to an AiPermissionQuestion (written from its callers: dismissing the question
 * answers DontAllow; the allowing answers are not named by any file in the tree yet).
 */
enum class AiPermissionAnswer {
    DontAllow,
}
