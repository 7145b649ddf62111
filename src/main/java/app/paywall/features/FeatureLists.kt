package app.paywall.features

import com.obvanex.R

/**
 * The two lists that PaywallItems hands the option list (modes 4 and 2), each with a link to the
 * help site: string ids of their rows. No file holds their entries; the texts are stand-ins in
 * res/values/paywall_items.xml.
 */
object FeatureLists {
    @JvmField
    val items: List<Int> = listOf(R.string.paywall_items_help_first, R.string.paywall_items_help_second)

    @JvmField
    val moreItems: List<Int> = listOf(R.string.paywall_items_more_first, R.string.paywall_items_more_second)
}
