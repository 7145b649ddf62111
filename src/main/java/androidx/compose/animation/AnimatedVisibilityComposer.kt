@file:JvmName("AnimatedVisibilityComposer")

package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * `AnimatedVisibility(visible, modifier, enter, exit, label, content)` with the composer's tail in hand, as
 * the tree's Kotlin editor items (app.ui.content.ScreenContentLambda) call it: a forwarder through [b_2].
 */
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier?,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = b_2.e(visible, modifier, enter, exit, label, content, composer, changed, defaults)
