package P5

/** R8 name of app.strings.StringResources (the graph's resource reader). */
typealias d_2 = app.strings.StringResources
