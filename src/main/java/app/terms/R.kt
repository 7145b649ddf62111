package app.terms

/**
 * The terms module's resource class as its screen pieces name it: this build merges every resource
 * into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val disclosure_title_how_data_is_used = com.obvanex.R.string.disclosure_title_how_data_is_used
    }
}
