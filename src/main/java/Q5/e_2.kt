package Q5

/** R8 name of app.datetime.ContextHolder (the clock's time source). */
typealias e_2 = app.datetime.ContextHolder
