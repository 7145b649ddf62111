package app.ui3

/**
 * The planner's state while it works on a conversation anew, under the name app.ui3.TroubleshootSpacer
 * tests for (no file holds it): its top bar shows the planner's title (CardTitleSection.TitleSection) in
 * place of the bar. Nothing in the tree produces it.
 */
data object onSwipeRefresh : ChatSource()
