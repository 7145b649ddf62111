package app.crash

import androidx.lifecycle.ViewModel

/**
 * The view model of the DI graph's key "Y6.f" (SwitchingProvider case 9), built with no argument.
 * The app's class is not in the tree; its only caller, `PainterHelper.CrashDialog`, is not defined
 * in the tree either, so no member of it is known: it holds the constructor only.
 */
class CrashHandler : ViewModel()
