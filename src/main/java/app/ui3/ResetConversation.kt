package app.ui3

/**
 * Input event: back to the start screen with an empty input (the view model's resetState), as
 * SwitchDispatcher kind 0 runs it; sent by the "new conversation" callbacks (ActionCallback kind 3,
 * app/ui2 StateInvoker).
 */
data object ResetConversation : InputEvent()
