package M5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The actions slot of the top bar that app.inbox.ScreenContentLambda kind 1 draws (built with no
 * argument: it captures nothing). Its body is in no file; written as a bar with no actions, the
 * slot's default in Material 3's top app bar.
 */
class TopBarActions : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
    }
}
