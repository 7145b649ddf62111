package q2

import androidx.glance.ImageProvider

/** R8's `q2.a_2(resId)`: Glance's `ImageProvider(resId)` (an AndroidResourceImageProvider of the drawable). */
fun a_2(resId: Int): ImageProvider = ImageProvider(resId)
