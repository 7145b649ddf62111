package m6

import app.datetime.TimeFormatter
import app.prefs.UserPreferencesStore
import io.sentry.hints.i_2

/**
 * The time tracker's schedule manager as the DI graph fills it (AppComponent2.createTimeTracker:
 * the clock, the preferences, the date provider and the entry factory over the clock). Written from
 * that caller with only what it shows; its work is not in the tree. (The merged R8 class also
 * stands for a ViewModelProvider in AppUiHelpers, which is out.)
 */
class c_2 {
    @JvmField var m: TimeFormatter? = null
    @JvmField var n: UserPreferencesStore? = null
    @JvmField var o: i_2? = null
    @JvmField var p: Q5.g_2? = null
}
