package sizing

/** A size in dp, as app.inbox.PaywallSectionLambda variant 0 gives the inbox widget row's corner radius (`SizeSpec(16)`). */
class SizeSpec(@JvmField val dp: Int)
