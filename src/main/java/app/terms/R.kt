/*
 * Hands the terms screens their resource ids under their own names, each read from the app's
 * merged R class. Because the fields are @JvmField on objects, Java sees them as static fields.
 */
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
        /**
         * Some names differ from the resource they point to: these two strings and the four
         * drawables below read the permission allowed and not-allowed resources. Changing a target
         * changes every screen that uses that name.
         */
        @JvmField val cloud_storage_allowed = com.obvanex.R.string.permission_allowed
        @JvmField val cloud_storage_not_allowed = com.obvanex.R.string.permission_not_allowed
        @JvmField val title_option1 = com.obvanex.R.string.permission_notifications_title
        @JvmField val description_option1 = com.obvanex.R.string.permission_notifications_description
        @JvmField val configuration_title_change = com.obvanex.R.string.permission_exact_alarms_title
        @JvmField val registration_param_desc = com.obvanex.R.string.permission_exact_alarms_description
    }

    object drawable {
        @JvmField val ic_terms = com.obvanex.R.drawable.ic_terms
        @JvmField val ic_domain = com.obvanex.R.drawable.ic_domain
        /**
         * Two pairs share a drawable: outline_English_checked and ic_preference_right point to
         * one, and outline_English_24 and ic_preference_wrong to the other.
         */
        @JvmField val outline_English_checked = com.obvanex.R.drawable.permission_allowed
        @JvmField val outline_English_24 = com.obvanex.R.drawable.permission_not_allowed
        @JvmField val ic_preference_right = com.obvanex.R.drawable.permission_allowed
        @JvmField val ic_preference_wrong = com.obvanex.R.drawable.permission_not_allowed
    }
}
