package app.ui3

import android.net.Uri

/**
 * Input event: the camera wrote its picture to [uri] (FieldUpdateCallback kind 1, the camera's
 * result); the picture becomes the prompt's image.
 */
data class ShowImageFromCamera(val uri: Uri) : InputEvent()
