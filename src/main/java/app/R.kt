package app

/**
 * The resource class as app/paywall2/PremiumComposables.kt names it (`app.R`): this build merges
 * every resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object drawable {
        @JvmField val ic_info = com.obvanex.R.drawable.ic_info
    }
}
