package controls

/**
 * The picture argument of dialogs.DialogComponents.PhotoPicker (app/ui/content/ActionRunner kind 2 restarts it):
 * written under the used name; no file reads a member of it.
 */
open class ImageModel
