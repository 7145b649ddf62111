package app.editor.scroll

import app.focus.ScrollRequest
import app.gestures.detectTapAndPress
import app.input.ScrollerSource

/**
 * Listens for taps on [scrollerState] and hands them to a [ScrollRequestAction] for [scrollRequest].
 */
class ScrollToCursorJob(
    private val scrollerState: ScrollerSource,
    private val scrollRequest: ScrollRequest
) {

    suspend fun run() {
        // One handler is created here and reused for every tap that this call detects.
        scrollerState.detectTapAndPress(onTap = ScrollRequestAction(scrollRequest, 1))
    }
}
