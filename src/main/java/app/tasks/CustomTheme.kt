package app.tasks

/** The editor's name for a task colour of the user's own (a hex value, kept among the recent colours). */
typealias CustomTheme = app.theme.HexaTheme
