package app

/**
 * The resource class as app/paywall2/PremiumComposables.kt and app/compose/lambdas/CardContent.kt name it (`app.R`): this build merges
 * every resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object drawable {
        @JvmField val ic_info = com.obvanex.R.drawable.ic_info
        @JvmField val ic_checkmark_mark = com.obvanex.R.drawable.ic_checkmark_mark
    }
    object string {
        @JvmField val completed_checkmark = com.obvanex.R.string.completed_checkmark
        @JvmField val calendar_date = com.obvanex.R.string.calendar_date
        @JvmField val task_duration = com.obvanex.R.string.task_duration
    }
}
