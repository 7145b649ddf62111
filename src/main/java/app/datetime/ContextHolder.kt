/*
 * Wraps an Android Context so TimeFormatter can read the device's 24-hour clock setting.
 */
package app.datetime

import android.content.Context

class ContextHolder(val context: Context)
