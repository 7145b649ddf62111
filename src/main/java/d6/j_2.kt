package d6

import app.prefs.UserPreferencesStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The settings store as the DI graph fills it (AppComponent2.createSettingsStore: the preferences,
 * the settings source, the Default and IO dispatchers; it goes to the recurring sync's `j6.m_2` and
 * the schedule repository). Written from that caller with only what it shows; its work is not in the
 * tree. The R8-merged d6.j_2 also holds UI lambdas (ComposeContentLambda, SwitchDispatcher), out.
 */
class j_2(@JvmField val kind: Int) {
    @JvmField var m: UserPreferencesStore? = null
    @JvmField var n: y3.b_2? = null
    @JvmField var o: CoroutineDispatcher? = null
    @JvmField var p: CoroutineDispatcher? = null
}
