package app.launch

/** The planner screen's picture picker, as its body (app.ui3.MessageListContent) takes it. */
typealias ResultLauncher = app.picker.ImagePickerLauncher
