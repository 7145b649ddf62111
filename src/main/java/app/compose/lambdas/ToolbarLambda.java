/*
 * Composable content for one EditorTimeMenuItem: kind 0 draws the item's label as themed text in
 * the theme's titleMedium style, and any other kind draws the item's icon with its label, using a
 * modifier built by c_2.o from FillModifier.INSTANCE and 18. Both branches read the color scheme
 * through ColorSchemeKey.local and pass V.X0_2Kt.getA of it as the color.
 */
package app.compose.lambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import app.media2.ColorSchemeKey;
import material.ImageKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import app.media2.TypographyKey;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.text.TextStyle;

import ui.FillModifier;
import androidx.compose.ui.Modifier;

public final class ToolbarLambda implements Function2 {
   public final int kind;
   public final EditorTimeMenuItem owner;

   public ToolbarLambda(EditorTimeMenuItem owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0: {
         Composer current = (Composer) composer;
         Composer impl;
         // Skip test on the low two bits of changed: 6 gives 6 & 3 = 2, so when the composer
         // reports skipping, the group is skipped and nothing is drawn; 7 gives 3 and always
         // draws.
         if((((Number) changed).intValue() & 3) == 2 && (impl = current).getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            String label = this.owner.getLabel();
            Composer scope = current;
            TextStyle style = ((Typography) scope.consume(TypographyKey.local)).getTitleMedium();
            // Apart from the label, color, style and composer, every position is filled with null,
            // 0, 0L or false, and the trailing ints 0, 0 and 131066 are passed as given.
            TextKt.ComposableThemedTextView(label, null, V.X0_2Kt.getA((ColorScheme) scope.consume(ColorSchemeKey.local)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0, 131066);
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer current = (Composer) composer;
         Composer impl;
         // Uses the same two-bit skip test as kind 0, so a changed value of 2 while skipping
         // leaves the icon undrawn.
         if((((Number) changed).intValue() & 3) == 2 && (impl = current).getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            Modifier modifier = androidx.compose.foundation.layout.c_2.o(FillModifier.INSTANCE, 18);
            EditorTimeMenuItem item = this.owner;
            long primary = V.X0_2Kt.getA((ColorScheme) current.consume(ColorSchemeKey.local));
            // The icon comes first and the label second, followed by the modifier, the color, the
            // composer and the trailing ints 384 and 0.
            ImageKt.ComposableThemeImageView(item.getIcon(), item.getLabel(), modifier, primary, current, 384, 0);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
