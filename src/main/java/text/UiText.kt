package text

/**
 * A text to show, as a string or as a string resource: what app.ui.compose.ComposeContentLambda kind 6 shows,
 * resolved in composition by `play_billing.s0_2.x`. Written from that kind; nothing in the tree builds one.
 */
sealed interface UiText {
    data class Plain(val value: String) : UiText

    data class Resource(val id: Int) : UiText
}
