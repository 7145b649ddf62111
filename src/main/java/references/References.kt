package references

/** R8's group of bound one-argument function references; the notifications page's kinds 5 to 8 are app/ui3/AlertSettingsCallbacks. */
typealias UnaryReference = app.ui3.AlertSettingsCallbacks

/** R8's group of bound zero-argument function references (kinds 1 to 3 written or moved into C8.CallbackInvoker). */
typealias NullaryReference = C8.CallbackInvoker
