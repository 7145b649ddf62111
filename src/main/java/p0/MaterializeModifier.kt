package p0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose UI's `Composer.materializeModifier` as Kotlin outside its module can call it ([a_2.d] forwards to it). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = a_2.d(this, modifier)
