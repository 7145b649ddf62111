package title

/** Invented name of the UI text model `app.text4.TaskTitle`. */
typealias TaskTitle = app.text4.TaskTitle
