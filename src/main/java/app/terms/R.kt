package app.terms

/**
 * The terms module's resource class as its screen pieces name it: this build merges every resource
 * into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val disclosure_title_how_data_is_used = com.obvanex.R.string.disclosure_title_how_data_is_used
        @JvmField val terms_menu_item = com.obvanex.R.string.terms_menu_item
        @JvmField val disclaimer_action_shown = com.obvanex.R.string.disclaimer_action_shown
        @JvmField val voucher_claim_button = com.obvanex.R.string.voucher_claim_button
        @JvmField val subscription_reason_contact_support_generic = com.obvanex.R.string.subscription_reason_contact_support_generic
    }

    object drawable {
        @JvmField val ic_terms = com.obvanex.R.drawable.ic_terms
        @JvmField val ic_domain = com.obvanex.R.drawable.ic_domain
    }
}
