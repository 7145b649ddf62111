package W7

import android.content.Context
import app.core.StateHolder
import app.datetime.TimeFormatter
import app.storage.DatabaseProvider

/** The graph's `W7.c_2(context, clock, notificationsStore, hint)` (AppComponent2.createNetworkClient): the alert scheduler's [StateHolder]. */
fun c_2(context: Context, clock: TimeFormatter, notificationsStore: DatabaseProvider, hint: io.sentry.hints.i_2): StateHolder =
    StateHolder(context, clock, notificationsStore, hint)
