package app.compose.lambdas;

import core.Unit;

import functions.Function2;

import app.media2.ColorScheme;
import app.media2.ColorSchemeKey;
import material.ImageKt;
import material.TextKt;
import app.media2.Typography;
import app.media2.TypographyKey;

import runtime.Composer;
import runtime.ComposerImpl;

import text.TextStyle;

import ui.FillModifier;
import ui.Modifier;

/**
 * Content lambda for an EditorTimeMenuItem: kind 0 draws its label as text, and any other kind
 * draws its icon.
 */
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
         ComposerImpl impl;
         // A changed value with low bits equal to 2 means the inputs did not change; when the
         // composer is also skipping, the group is skipped rather than redrawn.
         if((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) current).getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            String label = this.owner.label;
            ComposerImpl scope = (ComposerImpl) current;
            TextStyle style = ((Typography) scope.consume(TypographyKey.INSTANCE)).style;
            // Colour and style come from the theme through the composer; 131066 is the default
            // mask passed through with the arguments left at their defaults.
            TextKt.ComposableThemedTextView(label, null, ((ColorScheme) scope.consume(ColorSchemeKey.INSTANCE)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, current, 0, 0, 131066);
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer current = (Composer) composer;
         ComposerImpl impl;
         if((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) current).getSkipping()) {
            impl.skipToGroupEnd();
         } else {
            // Wraps the fill modifier with the value 18 before passing it to the image.
            Modifier modifier = androidx.compose.foundation.layout.c_2.o(FillModifier.INSTANCE, 18);
            EditorTimeMenuItem item = this.owner;
            long primary = ((ColorScheme) ((ComposerImpl) current).consume(ColorSchemeKey.INSTANCE)).primary;
            ImageKt.ComposableThemeImageView(item.icon, item.label, modifier, primary, current, 384, 0);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
