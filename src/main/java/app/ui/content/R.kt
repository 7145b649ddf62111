package app.ui.content

/**
 * The resource class as the editor's schedule card (ScheduleItemLambda) names it: this build merges every resource
 * into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val schedule = com.obvanex.R.string.schedule
        @JvmField val every_day_plural = com.obvanex.R.string.every_day_plural
        @JvmField val selected_date_fallback = com.obvanex.R.string.selected_date_fallback
    }
}
