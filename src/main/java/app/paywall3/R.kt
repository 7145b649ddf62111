/*
 * Hands the package mapper its string and plural ids under this package's R. Each id is read from
 * the app's merged com.obvanex.R, so both name the same resource, and a renamed app resource must
 * be renamed here too.
 */
package app.paywall3

/**
 * The paywall module's resource class as PackageMapper names it: this build merges every resource
 * into the app's `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val suffix_short_period = com.obvanex.R.string.suffix_short_period
        @JvmField val suffix_price_per_month = com.obvanex.R.string.suffix_price_per_month
        @JvmField val suffix_2_months = com.obvanex.R.string.suffix_2_months
        @JvmField val x_terminator = com.obvanex.R.string.x_terminator
        @JvmField val off_x_intro_on = com.obvanex.R.string.off_x_intro_on
        @JvmField val off_x_intro_on_3 = com.obvanex.R.string.off_x_intro_on_3
        /**
         * There is one price label for each billing length, from a week to a lifetime; the per_
         * ids below follow the same lengths.
         */
        @JvmField val price_per_week = com.obvanex.R.string.price_per_week
        @JvmField val price_per_month = com.obvanex.R.string.price_per_month
        @JvmField val price_per_2_months = com.obvanex.R.string.price_per_2_months
        @JvmField val price_per_3_months = com.obvanex.R.string.price_per_3_months
        @JvmField val price_per_6_months = com.obvanex.R.string.price_per_6_months
        @JvmField val price_per_year = com.obvanex.R.string.price_per_year
        @JvmField val price_per_lifetime = com.obvanex.R.string.price_per_lifetime
        @JvmField val per_week = com.obvanex.R.string.per_week
        @JvmField val per_month = com.obvanex.R.string.per_month
        @JvmField val per_2_months = com.obvanex.R.string.per_2_months
        @JvmField val per_3_months = com.obvanex.R.string.per_3_months
        @JvmField val per_6_months = com.obvanex.R.string.per_6_months
        @JvmField val per_year = com.obvanex.R.string.per_year
        @JvmField val per_lifetime = com.obvanex.R.string.per_lifetime
        @JvmField val offer_tag_discount = com.obvanex.R.string.offer_tag_discount
    }

    /**
     * Plural resources choose their wording by a count, so these ids go to a quantity lookup
     * rather than a plain getString.
     */
    object plurals {
        @JvmField val period_day_short = com.obvanex.R.plurals.period_day_short
        @JvmField val period_week_short = com.obvanex.R.plurals.period_week_short
        @JvmField val period_month_short = com.obvanex.R.plurals.period_month_short
        @JvmField val period_year_short = com.obvanex.R.plurals.period_year_short
    }
}
