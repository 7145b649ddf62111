package splash

/**
 * The splash screen's keep-on-screen condition under the name and member the tree gives it
 * (app.di.ActionDispatcher implements it: until the application's symbols have loaded); MainActivity
 * hands it to core-splashscreen's `SplashScreen.setKeepOnScreenCondition`.
 */
fun interface ScreenCondition {
    fun hasNoSymbols(): Boolean
}
