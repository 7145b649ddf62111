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
        @JvmField val open_in_explorer = com.obvanex.R.string.open_in_explorer
        @JvmField val share = com.obvanex.R.string.share
        @JvmField val copy = com.obvanex.R.string.copy
        @JvmField val previous = com.obvanex.R.string.previous
        @JvmField val next = com.obvanex.R.string.next
        @JvmField val last = com.obvanex.R.string.last
        @JvmField val loading_failed = com.obvanex.R.string.loading_failed
    }
}
