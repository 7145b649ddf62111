package textinput

/** Invented name of `VisualTransformation.Companion` (app.ui.content.TaskTextFieldLambda kind 0 reads its `none`). */
typealias VisualTransformations = input.VisualTransformations
