package app.analytics.event

import app.sync.SyncRequest

/** An analytics event (the entitlement syncer's [SyncRequest]). */
typealias AnalyticsEvent = SyncRequest

/** The settings screen's analytics events. */
object AnalyticsEvents {
    /** The settings banner's free-trial purchase was started. */
    val SETTINGS_PURCHASE = SyncRequest("SettingsPurchase")
}
