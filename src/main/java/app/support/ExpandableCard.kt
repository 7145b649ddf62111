/*
 * Draws a card from a remembered expanded flag, a rotation animated from that flag, the header and
 * the body. The flag is seeded from initiallyExpanded and then lives in the composer's remembered
 * slot. Only modifier, header and body decide whether the body is skipped. The JvmName and
 * JvmMultifileClass annotations place these functions in the AppUtils facade class.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package app.support

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import animation.Animations
import animation.Easings
import animation.Specs
import app.media2.ColorScheme
import cards.CardContent
import composable.ComposableLambdas as Lambdas
import functions.Func1
import material.ExpandableCardRestart
import material.Surfaces
import material.Themes
import material.cardColor
import material.card
import material.cardColors
import presentation.AnyState as MutableState
import presentation.block
import runtime.Composer
import runtime.ComposerCompanion as Composers
import runtime.ComposerImpl
import runtime.Effects
import runtime.end
import runtime.isSkipping
import shapes.Shapes
import ui.EmptyModifier

/*
 * A card whose header turns its arrow and opens its body, moved as it stands out of the R8 merge
 * app/support/AppUtils.kt (out of the build) into the JVM class its restart lambda calls,
 * `app.support.AppUtils` (a multifile facade). No file calls it.
 */

        public fun expandableCard(
            modifier: Modifier?,
            header: ComposableLambda,
            body: ComposableLambda,
            initiallyExpanded: Boolean,
            onToggle: Func1?,
            n_: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composer = n_ as ComposerImpl
            composer.startRestartGroup(845206363)
            // Bit 0 of defaults means the caller left modifier out. It is then replaced by
            // EmptyModifier, but only on the path that actually composes.
            val modifierDefault = defaults and 1
            var dirty: Int
            var modifierToUse: Modifier?
            if (modifierDefault != 0) {
                // A defaulted modifier is marked 6, with both flag bits set, so it is never
                // compared.
                dirty = changed or 6
                modifierToUse = modifier
            } else if ((changed and 6) == 0) {
                modifierToUse = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                modifierToUse = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(header)) 32 else 16)
            }
            var expanded = initiallyExpanded
            val onToggleToUse: Func1?
            val dirtyWithBody = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(body)) 256 else 128) else dirty
            // OR-ing 0x6c00 fills in the flags of initiallyExpanded and onToggle, so they never
            // block a skip. For example, with a defaulted modifier and the same header and body,
            // 6|16|128 = 0x96, OR-ed to 0x6c96 and masked by 0x2493, gives 0x2492 = 9362, so the
            // body is skipped. A new header gives 0x2482, so it recomposes.
            if (((dirtyWithBody or 0x6c00) and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                onToggleToUse = onToggle
            } else {
                if (modifierDefault != 0) {
                    modifierToUse = EmptyModifier.INSTANCE
                }
                composer.startReplaceGroup(-713334726)
                var stored = composer.rememberedValue()
                // Expansion is kept in a remembered state, seeded once from the initiallyExpanded
                // argument.
                if (stored === Composers.empty) {
                    stored = Effects.stateOf(initiallyExpanded)
                    composer.updateRememberedValue(stored)
                }
                val expandedState = stored as MutableState
                // Closes the replace group opened before the remembered state. The two calls must
                // stay paired around it.
                composer.end(false)
                // Targets 90 while the state is true and 0 otherwise, so flipping the state
                // retargets the animation. The result goes to CardContent.
                val rotation = Animations.animateFloat(
                    if (isExpanded(expandedState)) 90.0f else 0.0f,
                    Specs.tween(300, 0, Easings.standard, 2), "", composer, 3072, 20
                )
                Surfaces.card(
                    androidx.compose.foundation.layout.c_2.e(modifierToUse, 1.0f), Shapes.rounded(8),
                    Surfaces.cardColors((composer.consume(Themes.localColors) as ColorScheme).cardColor, 0L, 0L, composer, 0, 14), null, null,
                    Lambdas.rememberLambda(1898669865, CardContent(null, expandedState, header, rotation, body, 7), composer), composer, 196608, 24
                )
                onToggleToUse = null
                expanded = false
            }
            // endRestartGroup returns null when nothing read here can invalidate the group.
            // Otherwise the restart keeps the caller's original changed and defaults bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ExpandableCardRestart(modifierToUse, header, body, expanded, onToggleToUse, changed, defaults)
            }
        }

        /**
         * Casts the stored value, which stateOf seeded as a Boolean. Any other value stored there
         * makes the cast throw.
         */
        public fun isExpanded(state: MutableState): Boolean = state.value as Boolean
