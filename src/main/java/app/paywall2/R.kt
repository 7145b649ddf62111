package app.paywall2

/**
 * The paywall module's resource class as its screen pieces (ScreenContent) name it: this build
 * merges every resource into the app's `com.obvanex.R`, so its ids are handed on from there
 * (`多言語化19`, the logo's description, is `paywall2_logo_description`).
 */
object R {
    object string {
        @JvmField val paywall2_title_premium_features = com.obvanex.R.string.paywall2_title_premium_features
        @JvmField val paywall2_feature_no_ads = com.obvanex.R.string.paywall2_feature_no_ads
        @JvmField val paywall2_feature_theme_selection = com.obvanex.R.string.paywall2_feature_theme_selection
        @JvmField val paywall2_feature_all_params = com.obvanex.R.string.paywall2_feature_all_params
        @JvmField val paywall2_feature_priority_support = com.obvanex.R.string.paywall2_feature_priority_support
        @JvmField val paywall2_headline = com.obvanex.R.string.paywall2_headline
        @JvmField val paywall2_headline_accent = com.obvanex.R.string.paywall2_headline_accent
        @JvmField val paywall2_tag_default = com.obvanex.R.string.paywall2_tag_default
        @JvmField val paywall2_tag_monthly_plan = com.obvanex.R.string.paywall2_tag_monthly_plan
        @JvmField val paywall2_tag_single_purchase = com.obvanex.R.string.paywall2_tag_single_purchase
        @JvmField val paywall2_tag_yearly_plan = com.obvanex.R.string.paywall2_tag_yearly_plan
        @JvmField val 多言語化19 = com.obvanex.R.string.paywall2_logo_description
    }

    object drawable {
        @JvmField val ic_premium = com.obvanex.R.drawable.ic_premium
        @JvmField val logo_large = com.obvanex.R.drawable.logo_large
        @JvmField val logo_small = com.obvanex.R.drawable.logo_small
    }
}
