package snackbar

import u0.h

/**
 * The name app/ui/content/EventActionRunnable.java gives the focus manager it clears (u0.h, Compose's
 * FocusManager under its R8 name; RefreshOn*Effect take it as that): [trigger] is u0.h's `a`, `clearFocus()`.
 */
interface SnackbarController : h {
    companion object {
        @JvmStatic
        fun trigger(controller: h) = h.a(controller)
    }
}
