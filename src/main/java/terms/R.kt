package terms

/**
 * The terms module's resource class as its dialog pieces name it (PreviewContent): this build merges
 * every resource into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val terms_dialog_read_more = com.obvanex.R.string.terms_dialog_read_more
        @JvmField val terms_feature_checklist = com.obvanex.R.string.terms_feature_checklist
    }

    object drawable {
        @JvmField val terms_feature_checklist = com.obvanex.R.drawable.terms_feature_checklist
    }
}
