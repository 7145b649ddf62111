package splash

/**
 * Stand-in for androidx core-splashscreen's `SplashScreen.KeepOnScreenCondition` (the library is
 * not served here), under the name and member the tree uses: the splash screen stays while it
 * answers true (app.di.ActionDispatcher: until the application's symbols have loaded).
 */
fun interface ScreenCondition {
    fun hasNoSymbols(): Boolean
}
