package app.ui3

import android.net.Uri

/**
 * Input event: the prompt's image is set to [imageUri]; ActionCallback kind 2 sends it with null,
 * which takes the image away.
 */
data class TaskAnswer(val imageUri: Uri?) : InputEvent()
