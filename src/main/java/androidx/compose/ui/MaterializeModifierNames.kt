@file:JvmName("MaterializeModifierNames")

package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * Compose UI's `Composer.materializeModifier` under the import the tree's Kotlin uses (app.flow.PanelLambda); the
 * library's is internal, so it forwards to the one the build reaches ([p0.a_2.d]).
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier = p0.a_2.d(this, modifier)
