package app.premium

/**
 * The premium module's resource class as AlertItemContent names it: this build merges every
 * resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val premium_all_day_alerts_title = com.obvanex.R.string.premium_all_day_alerts_title
        @JvmField val premium_all_day_alerts_description = com.obvanex.R.string.premium_all_day_alerts_description
        @JvmField val premium_all_day_alerts_upgrade_text = com.obvanex.R.string.premium_all_day_alerts_upgrade_text
    }
}
