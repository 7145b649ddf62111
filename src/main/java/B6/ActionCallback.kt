package B6

/** R8 name of the tree's `app.ui.content.ActionCallback` (a fixed `DeleteAnswer` handed to its callback by id), as app.inbox.ScreenContentLambda imports it. */
typealias ActionCallback = app.ui.content.ActionCallback
