/*
 * Replays one of two composable calls, picked by the constructor that built the instance: the
 * first sets kind 0 and later calls ComposeUtilsKt.TitleWithIconRow, and the second sets kind 1
 * and calls ContainerKt.Container. Three Object fields are shared by both shapes and hold
 * different types per kind, so invoke casts them back according to kind.
 */
package app.compose.lambdas;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;

import material.ContainerKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
   public final int kind;
   public final int flags;
   public final Modifier modifier;
   /**
    * Holds the subtitle String for kind 0 and the ColumnScope for kind 1.
    */
   public final Object style;
   public final long offsetX;
   public final long offsetY;
   /**
    * Holds the title String for kind 0 and the Function3 content for kind 1.
    */
   public final Object callback;
   /**
    * Holds the Integer icon for kind 0 and the ComposableLambda for kind 1.
    */
   public final Object colors;

   public ContentLambda(Modifier modifier, String title, Integer icon, long offsetX, String subtitle, long offsetY, int flags) {
      this.kind = 0;
      this.modifier = modifier;
      this.callback = title;
      this.colors = icon;
      this.offsetX = offsetX;
      this.style = subtitle;
      this.offsetY = offsetY;
      this.flags = flags;
   }

   public ContentLambda(Modifier modifier, long offsetX, long offsetY, Function3 content, ColumnScope scope, ComposableLambda lambda, int flags) {
      this.kind = 1;
      this.modifier = modifier;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.callback = content;
      this.style = scope;
      this.colors = lambda;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Every kind other than 0 takes the Container path, which matches because the second
      // constructor is the only other place kind is set; a constructor that stored different types
      // under a new kind would need its own case, or the casts below would throw
      // ClassCastException.
      switch(this.kind) {
      case 0: {
         ((Integer) changed).intValue();
         // Bit 0 is ORed into the stored flags before updateChangedFlags, so flags 0 is passed in
         // as 1.
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         ComposeUtilsKt.TitleWithIconRow(this.modifier, (String) this.callback, (Integer) this.colors, this.offsetX, (String) this.style, this.offsetY, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      default: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         ContainerKt.Container(this.modifier, this.offsetX, this.offsetY, (Function3) this.callback, (ColumnScope) this.style, (ComposableLambda) this.colors, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
