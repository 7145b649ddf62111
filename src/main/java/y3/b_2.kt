package y3

import android.content.SharedPreferences
import app.datetime.TimeFormatter

/**
 * The settings source the DI graph builds over the shared preferences and the clock
 * (`y3.b_2(preferences, clock)`, AppComponent2.createSettingsStore). Written from that caller with
 * only what it shows.
 */
class b_2(@JvmField val preferences: SharedPreferences, @JvmField val clock: TimeFormatter)
