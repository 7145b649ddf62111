/*
 * Supplies composable content pieces that capture no editor state: one class whose kind picks a
 * spacer or a caption, with one shared instance per kind held in the companion object. Each branch
 * reads only the composer and, for kinds 2 and 3, the lazy item scope passed as arg1, and always
 * returns Unit.
 */
package app.ui.content

import functions.ComposableContent3
import modifiers.FillModifier
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.isSkipping
import spacing.Spacers
import widgets.Captions

/**
 * kind chooses the branch in invoke: 0 and any value above 3 or below 0 draw a spacer, while 1 to
 * 3 draw captions.
 */
class StaticContentLambda(@JvmField val kind: Int) : ComposableContent3 {

    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?
    ): Any {
        when (kind) {
            0 -> {
                arg2 as Composer
                val mask = (arg3 as Number).toInt()
                // Only bit 16 set with bit 1 clear can skip, so a mask of 16 defers to isSkipping
                // while 17 always draws the spacer.
                if (((mask and 17) != 16) || !(arg2 as ComposerImpl).isSkipping()) {
                    Spacers.spacer(
                        arg2,
                        androidx.compose.foundation.layout.c_2.g(FillModifier.Base, 16)
                    )
                    return Unit
                } else {
                    (arg2 as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
            }
            1 -> {
                arg2 as Composer
                // Kind 1 never reads arg3, so it composes the caption every time, passing 0L for
                // the color and null for the other optional arguments.
                Captions.caption(
                    null,
                    StringResources.getString(arg2, 2131820825),
                    0L,
                    null,
                    null,
                    arg2,
                    0,
                    29
                )
                return Unit
            }
            2 -> {
                arg1 as androidx.compose.foundation.lazy.a_2
                arg2 as Composer
                val mask = (arg3 as Number).toInt()
                // Records in the low bits whether the item scope changed since the last composition
                val dirty = if ((mask and 6) == 0) {
                    mask or (if ((arg2 as ComposerImpl).changed(arg1)) 4 else 2)
                } else {
                    mask
                }
                // An unchanged scope with mask 16 yields dirty 18, which may skip; a changed scope
                // yields 20, and 20 and 19 is 16, so the caption is drawn again.
                if (((dirty and 19) != 18) || !(arg2 as ComposerImpl).isSkipping()) {
                    // The caption modifier is built from the item scope, so arg1 must be a lazy
                    // item scope or the cast above throws.
                    Captions.caption(
                        androidx.compose.foundation.lazy.LazyItemModifiers.b(
                            arg1,
                            androidx.compose.foundation.layout.a_2.p(FillModifier.Base, 0f, 24, 0f, 0f, 13)
                        ),
                        StringResources.getString(arg2, 2131820793),
                        0L,
                        null,
                        null,
                        arg2,
                        0,
                        28
                    )
                    return Unit
                } else {
                    (arg2 as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
            }
            3 -> {
                arg1 as androidx.compose.foundation.lazy.a_2
                arg2 as Composer
                val mask = (arg3 as Number).toInt()
                // Records in the low bits whether the item scope changed since the last composition
                val dirty = if ((mask and 6) == 0) {
                    mask or (if ((arg2 as ComposerImpl).changed(arg1)) 4 else 2)
                } else {
                    mask
                }
                if (((dirty and 19) != 18) || !(arg2 as ComposerImpl).isSkipping()) {
                    // Same layout and skip test as kind 2; only the string resource differs.
                    Captions.caption(
                        androidx.compose.foundation.lazy.LazyItemModifiers.b(
                            arg1,
                            androidx.compose.foundation.layout.a_2.p(FillModifier.Base, 0f, 24, 0f, 0f, 13)
                        ),
                        StringResources.getString(arg2, 2131820800),
                        0L,
                        null,
                        null,
                        arg2,
                        0,
                        28
                    )
                    return Unit
                } else {
                    (arg2 as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
            }
            else -> {
                arg2 as Composer
                val mask = (arg3 as Number).toInt()
                if (((mask and 17) != 16) || !(arg2 as ComposerImpl).isSkipping()) {
                    // Unlike kind 0, this spacer's modifier also goes through Spacers.withInsets.
                    Spacers.spacer(
                        arg2,
                        Spacers.withInsets(androidx.compose.foundation.layout.c_2.g(FillModifier.Base, 120))
                    )
                    return Unit
                } else {
                    (arg2 as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
            }
        }
    }

    /**
     * One instance per kind, so these contents need no new objects; largeSpacerItem holds kind 3,
     * which draws a caption in invoke, and footerItem holds kind 4, which runs the else branch
     * with the inset spacer.
     */
    companion object {
        @JvmField
        val spacerItem = StaticContentLambda(0)
        @JvmField
        val captionItem = StaticContentLambda(1)
        @JvmField
        val subtitleItem = StaticContentLambda(2)
        @JvmField
        val largeSpacerItem = StaticContentLambda(3)
        @JvmField
        val footerItem = StaticContentLambda(4)
    }
}
