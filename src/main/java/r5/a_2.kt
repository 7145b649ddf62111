package r5

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** R8 name of Compose UI's ClipKt; only the members the built files call: [g] is clipToBounds. */
object a_2 {
    @JvmStatic
    fun g(modifier: Modifier): Modifier = modifier.clipToBounds()
}
