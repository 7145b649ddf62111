package M5

/** R8 name of `account.presentation.ListResult` (a top bar's title and back icon), as app.inbox.ScreenContentLambda imports it. */
typealias ListResult = account.presentation.ListResult
