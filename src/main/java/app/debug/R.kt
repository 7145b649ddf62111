package app.debug

/**
 * The debug module's resource class as its screen pieces name it: this build merges every resource
 * into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object drawable {
        @JvmField val ic_arrow_back = com.obvanex.R.drawable.ic_arrow_back
    }
}
