package app.content

import app.ui.content.StaticContentLambda

/**
 * The account list's static item between its two action items (account.presentation's
 * AccountListContent): no file holds its body; it is taken as the tree's own stateless spacer
 * item ([StaticContentLambda.spacerItem]), which keeps the two cards apart.
 */
object StaticContent {
    @JvmField
    val item = StaticContentLambda.spacerItem
}
