package app.paywall

/**
 * The click group PaywallItems remembers, `SettingsDto(context, text, scope, snackbar, code)`: the
 * tree's [UrlOpener], the one class of that shape; its codes are UrlOpener's link kinds (1 the
 * studio, 13 the AI privacy page, 14/17/27 the help site, 16 the cloud privacy page, 26 the
 * language page).
 */
typealias SettingsDto = UrlOpener

/**
 * The account list's action items (account.presentation.AccountListContent,
 * `ActionItemContent(context, text, scope, snackbar, 3/4)`): [PaywallItems], the one item class
 * of that shape (modes 3 and 4 are item bodies: the cloud privacy card and the help list).
 */
typealias ActionItemContent = PaywallItems

/**
 * The resource class PaywallItems names: this build merges every resource into the app's
 * `com.obvanex.R`, so its ids are handed on from there.
 */
object R {
    object string {
        @JvmField val subs_context_check_terms = com.obvanex.R.string.subs_context_check_terms
        @JvmField val subs_privacy_policy = com.obvanex.R.string.subs_privacy_policy
        @JvmField val subs_promoted_title = com.obvanex.R.string.subs_promoted_title
    }

    object drawable {
        @JvmField val recommended = com.obvanex.R.drawable.recommended
        @JvmField val baseline_info_24 = com.obvanex.R.drawable.baseline_info_24
    }
}
