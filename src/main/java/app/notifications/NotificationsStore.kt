package app.notifications

import android.content.Context

/**
 * The AI planner view model's last constructor argument (SwitchingProvider case 3,
 * `NotificationsStore(context)`). The app's class is not in the tree and no file of the tree calls
 * a member of it, so it holds only the context it is built with.
 */
class NotificationsStore(val context: Context)
