package splash

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver

/**
 * Stand-in for androidx core-splashscreen's `SplashScreen` (the library is not served here): only
 * the keep-on-screen part the app uses, as the library does it before API 31. The activity's
 * content view is not drawn while the condition holds; the first draw after it stops holding
 * removes the hold.
 */
class SplashScreen private constructor(private val activity: Activity) {
    fun setKeepOnScreenCondition(condition: ScreenCondition) {
        val contentView = activity.requireViewById<View>(android.R.id.content)
        contentView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (condition.hasNoSymbols()) {
                        return false
                    }
                    contentView.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
            },
        )
    }

    companion object {
        fun installSplashScreen(activity: Activity): SplashScreen = SplashScreen(activity)
    }
}
