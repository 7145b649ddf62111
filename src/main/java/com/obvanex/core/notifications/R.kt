package com.obvanex.core.notifications

/**
 * The notifications module's resource class as the alert scheduler names it: this build merges
 * every resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val alert_start_message = com.obvanex.R.string.alert_start_message
        @JvmField val alert_end_message = com.obvanex.R.string.alert_end_message
        @JvmField val alert_offset_message = com.obvanex.R.string.alert_offset_message
        @JvmField val alert_time_message = com.obvanex.R.string.alert_time_message
    }
}
