package app.ui3

import account.presentation.runItem

/**
 * The class form of [itemContent] (account.presentation.AccountLazyContent's `ItemContent(1, onClick)`,
 * the account list's last card; app.ai.suggestions.ActionInvoker2 kind 12's `ItemContent(3, callback)`): the
 * variant's card, clicking through to [onClick].
 */
class ItemContent(
    private val variant: Int,
    private val onClick: (() -> Any?)?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        runItem(itemContent({ onClick!!.invoke() }, variant), scope, composer, changed)
}
