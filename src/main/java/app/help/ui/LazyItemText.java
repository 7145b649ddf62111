/*
 * Item body for a lazy list. For each index it reads the String at that position in texts and
 * draws it with the theme's bodyMedium style and a color from the current ColorScheme. Before
 * drawing, it folds into the Compose flags whether the item scope and the index changed. It skips
 * the whole item when neither changed and the composer allows skipping. Both kinds draw the same
 * text and differ only in their replace-group key.
 */
package app.help.ui;

import U8.C_2;

import V.F5_2;
import androidx.compose.material3.Typography;
import V.f6_2;
import V.X0_2Kt;
import V.z0_2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import java.util.List;

public final class LazyItemText implements Function4 {

    public final int kind;
    public final List texts;

    public LazyItemText(int kind, List texts) {
        this.kind = kind;

        this.texts = texts;
    }

    @Override
    public Object invoke(Object lazyListScope, Object indexObj, Object composerObj, Object changedObj) {

        final androidx.compose.foundation.lazy.LazyItemScope lazyListScope2 = (androidx.compose.foundation.lazy.LazyItemScope) lazyListScope;
        final int index = ((Number) indexObj).intValue();
        final Composer changed = (Composer) composerObj;

        final int changed2 = ((Number) changedObj).intValue();


        final int n = changed2;


        // recomposition flags for the scope and index parameters
        int flags;
        // When bits 1 to 2 carry nothing from the caller, composer.changed decides: 4 if the scope
        // changed, 2 if it did not. For example, n = 0 with an unchanged scope gives flags = 2.
        if ((n & 6) == 0) {
            flags = (changed.changed(lazyListScope2) ? 4 : 2) | n;
        } else {
            flags = n;
        }
        // Bits 0x30 record the index the same way: 32 if changed, 16 if the same. Continuing the
        // example, an unchanged index gives flags = 2 | 16 = 18.
        if ((n & 0x30) == 0) {
            flags |= changed.changed(index) ? 32 : 16;
        }
        // 0x93 keeps bits 1, 2, 16 and 128. The result equals 146 only when both "same" bits and
        // bit 128 are set and bit 0 is clear. Flags 18 give 18 & 0x93 = 18, which is not 146, so
        // the item runs. Flags 146 let the composer skip it.
        if (!changed.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            changed.skipToGroupEnd();
            return C_2.a;
        }



        // The index must lie within texts. The list has to match the item count the lazy list was
        // given, or get fails.
        final String content = (String) texts.get(index);

        switch (kind){

            case 0:{

                // Each kind uses its own group key. Every startReplaceGroup is closed by
                // endReplaceGroup before the branch returns.
                changed.startReplaceGroup(-1650041517);
                Typography typography = (Typography) changed.consume(f6_2.a);
                 TextStyle textStyle = typography.getBodyMedium();
                ProvidableCompositionLocal colorSchemeKey = z0_2.a;
                final androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) changed.consume(colorSchemeKey);
                // Only the text, the color from getQ(colorScheme), the style and the composer are
                // set; the other arguments stay null, zero or false.
                F5_2.d(
                        content,
                        null,
                        X0_2Kt.getQ(colorScheme),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        changed,
                        0,
                        0,
                        131066);
                changed.endReplaceGroup();
                return C_2.a;


            }
            default:{

                // Uses the same drawing steps as kind 0; only the group key -1423825096 differs.
                changed.startReplaceGroup(-1423825096);
                Typography typography = (Typography) changed.consume(f6_2.a);
                TextStyle textStyle = typography.getBodyMedium();



                ProvidableCompositionLocal colorSchemeKey = z0_2.a;
                final androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) changed.consume(colorSchemeKey);

                F5_2.d(
                        content,
                        null,
                        X0_2Kt.getQ(colorScheme),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        changed,
                        0,
                        0,
                        131066);
                changed.endReplaceGroup();
                return C_2.a;

            }

        }


    }


}
