/*
 * AiStatus case that carries a non-null image Uri for the camera launch.
 */
package app.ui3

import android.net.Uri

data class LaunchCameraWithUri(val imageUri: Uri) : AiStatus()
