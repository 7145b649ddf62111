package S5

/** R8 name of the app's lambda group app.network.DispatchingLambda (tag, receiver, argument), as D.DatePickerConfirmLambda builds it. */
typealias a_2 = app.network.DispatchingLambda
