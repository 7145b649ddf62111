package app.resources

/** The graph's name for the string reader (provider 4, `P5.d_2`). */
typealias ResourceReader = app.strings.StringResources
