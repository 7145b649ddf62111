package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.call

/** The drawable [id] as a painter (`painterResource`), with the composer in hand. */
fun iconPainter(id: Int, composer: Composer, changed: Int): Painter = composer.call { painterResource(id) }
