package palette

/** A row's accent as app.ui.content.SwitchingLambda kinds 3 and 8 hand it to `widgets.AppUi.colorFor`: a task's colour. */
typealias AccentColor = app.theme.TaskColor
