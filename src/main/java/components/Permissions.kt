package components

import android.app.AlarmManager
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat

/**
 * The notifications page's permission reads, as app/ui2 ComposableSlotLambda kind 3 calls them (the composer by
 * hand): whether the app may post notifications, and whether it may schedule exact alarms (always before Android 12).
 */
@OptIn(InternalComposeApi::class)
object Permissions {
    fun isNotificationPermissionGranted(composer: Composer): Boolean =
        NotificationManagerCompat.from(composer.consume(LocalContext)).areNotificationsEnabled()

    fun isExactAlarmPermissionGranted(composer: Composer): Boolean =
        Build.VERSION.SDK_INT < 31 ||
            composer.consume(LocalContext).getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() != false
}
