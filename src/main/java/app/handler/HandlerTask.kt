package app.handler

/** The Runnable the tree posts on a Handler, under the name app.callbacks.SwitchLambda kind 17 uses. */
typealias HandlerTask = app.dispatch.PostedTask
