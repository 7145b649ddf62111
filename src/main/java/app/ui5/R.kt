package app.ui5

/**
 * The resource class as app.ui5's pieces name it (`R.string.action_re_auth`, unqualified): this
 * build merges every resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val action_re_auth = com.obvanex.R.string.action_re_auth
    }
}
