/*
 * Replays one ParcelHelpers.EnergyLevelSlider call with the captured modifier, EnergyLevel, two
 * long widths and change callback each time it is invoked with a Composer and an Integer.
 */
package app.compose.lambdas;

import kotlin.Unit;

import galsalia.EnergyLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.util.ParcelHelpers;

public final class ShapeLambda implements Function2 {
   public final Modifier modifier;
   public final EnergyLevel painter;
   public final long startWidth;
   public final long endWidth;
   public final Function1 onChange;
   public final int flags;

   public ShapeLambda(Modifier modifier, EnergyLevel painter, long startWidth, long endWidth, Function1 onChange, int flags) {
      this.modifier = modifier;
      this.painter = painter;
      this.startWidth = startWidth;
      this.endWidth = endWidth;
      this.onChange = onChange;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer) changed).intValue();
      // startWidth and endWidth are both long, so swapping them at construction would compile
      // unnoticed. Bit 0 is set in the stored flags, so 0 is passed as 1 into updateChangedFlags.
      ParcelHelpers.EnergyLevelSlider(this.modifier, this.painter, this.startWidth, this.endWidth, this.onChange, (Composer) composer, ComposeUtils.updateChangedFlags(this.flags | 1));
      return Unit.INSTANCE;
   }
}
