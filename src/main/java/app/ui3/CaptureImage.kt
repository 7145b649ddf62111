package app.ui3

/**
 * Input event: the input bar's camera button (ActionCallback kind 1). The camera's picture comes
 * back as [ShowImageFromCamera].
 */
data object CaptureImage : InputEvent()
