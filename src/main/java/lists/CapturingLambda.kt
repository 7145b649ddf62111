package lists

/** The account screen's name for the R8 lambda group app.callbacks.SwitchLambda (its kind 17: the once-a-second tick). */
typealias CapturingLambda = app.callbacks.SwitchLambda
