package material

/**
 * Invented name of Material 3's `TextFieldDefaults` as the editor's title field (app.ui.content.TaskTextFieldLambda
 * kind 0) reads it, composer in hand: the forwarder [FieldDefaults] (its `INSTANCE`, `colors`, `decorationBox`).
 */
typealias TextFieldDefaults = FieldDefaults
