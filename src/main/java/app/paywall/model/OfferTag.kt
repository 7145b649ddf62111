package app.paywall.model

import app.paywall3.R

/**
 * A label for a subscription's default offer, picked by the first offer tag that contains [key];
 * [formatResId] is its text (DISCOUNT formats the percentage read from the tag, e.g. "x-20-y").
 * Written from PackageMapper: the app's enum is not in the tree and only DISCOUNT is named there,
 * so it is the one entry.
 */
enum class OfferTag(val key: String, val formatResId: Int) {
    DISCOUNT("discount", R.string.offer_tag_discount),
}
