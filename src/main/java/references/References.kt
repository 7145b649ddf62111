package references

/** R8's group of bound one-argument function references; the notifications page's kinds 5 to 8 are app/ui3/AlertSettingsCallbacks. */
typealias UnaryReference = app.ui3.AlertSettingsCallbacks

/** R8's group of bound zero-argument function references (app.ui3.CallbackInvoker, in its seven-argument form). */
typealias NullaryReference = app.ui3.CallbackInvoker
