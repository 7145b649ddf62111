package app.paywall

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/*
 * Names app/paywall/LazyItemContent.kt calls. Its five-argument `LaunchAction(context, message,
 * scope, snackbar, kind)` is the tree's link opener UrlOpener (the same arguments; mode 0 the
 * energy monitor's link, kind 0, mode 2 the cloud information, kind 4): app/paywall/LaunchAction.java
 * is another class, the sheet's hide launcher.
 */

fun LaunchAction(context: Context, message: String, scope: CoroutineScope, snackbar: SnackbarHostState, kind: Int) =
    UrlOpener(context, message, scope, snackbar, kind)

/** The energy monitor's switch, as the energy monitor's header reads it. */
val EnergyState.isVisible: Boolean get() = isEnabled

/** The energy monitor's daily limit in minutes, as its details section reads it. */
val EnergyState.data: Int get() = dailyEnergyLevel
