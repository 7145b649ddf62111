// SheetContent.kt's animatedOffsetModifier, moved as it stands out of app/ui3/SheetContent.kt (in the
// build): foundation's selection magnifier (its target offset animated through T.I_2/L_2/M_2), a copy
// of the library's own code. This file stays out of the build.
package app.ui3

import T.I_2
import T.L_2
import T.M_2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

// Keeps the target offset as derived state, drives an Animatable from it and
// hands a getter of the animated state to modifierFor.
fun animatedOffsetModifier(
    target: () -> Offset,
    modifierFor: (() -> Offset) -> Modifier,
): @Composable Modifier.() -> Modifier = {
    val targetState = remember { derivedStateOf(target) }
    val animatable = remember { Animatable(targetState.value, M_2.b, M_2.c) }
    LaunchedEffect(Unit, remember(animatable) { L_2(targetState, animatable, null) })
    val animatedState = animatable.asState()
    modifierFor(remember(animatedState) { I_2(0, animatedState) })
}
