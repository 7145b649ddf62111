/*
 * Supplies eight shared composable slots with no parameters, one instance per kind from 0 to 7,
 * which the Badge, Button, Icon, Paywall and Tier holder classes wrap in c_2 objects. Each invoke
 * checks whether recomposition can be skipped and otherwise draws the slot's content, mostly from
 * values read via composer.consume(z0_2.a). Instances keep no state besides kind, so one singleton
 * can be reused wherever its slot is needed.
 */
package app.ai.suggestions;

import V.F5_2;
import V.v2_2;
import androidx.compose.material3.ColorScheme;
import V.z0_2;

public final class PaywallContent implements kotlin.jvm.functions.Function2 {
   public static final PaywallContent SlotBadge;
   public static final PaywallContent SlotBase;
   public static final PaywallContent SlotCheck;
   public static final PaywallContent SlotFooter;
   public static final PaywallContent SlotIcon;
   public static final PaywallContent SlotLabel;
   public static final PaywallContent SlotPro;
   public static final PaywallContent SlotStar;
   /**
    * Set by the static initialiser. Any value outside 1 to 6 falls to the default branch, which
    * draws the same thing as kind 0.
    */
   public final int kind;

   static {
      SlotBase = new PaywallContent(0);
      SlotIcon = new PaywallContent(1);
      SlotBadge = new PaywallContent(2);
      SlotCheck = new PaywallContent(3);
      SlotStar = new PaywallContent(4);
      SlotLabel = new PaywallContent(5);
      SlotPro = new PaywallContent(6);
      SlotFooter = new PaywallContent(7);
   }

   public PaywallContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      androidx.compose.runtime.Composer composerImpl;
      // Each slot skips its content when nothing changed and the composer is skipping.
      switch(this.kind) {
      case 0:
         // Skips only when the low two bits equal 2 (no change, not forced) and the composer is
         // skipping; flags of 3 (forced) or 0 always draw.
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // Passes the value that V.X0_2Kt.getA derives from the current ColorScheme to
            // V.G_2.a.a, along with fixed flags.
            V.G_2.a.a(null, 0.0F, 0.0F, null, V.X0_2Kt.getA((ColorScheme)composer.consume(z0_2.a)), composer, 196608, 15);
         }

         return U8.C_2.a;
      case 1:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // Loads a drawable through l9.a_2.D and passes it to v2_2.a with an empty description.
            // The number beside p0.r_2.b is 18 here, 24 in slot 2 and 16 in slots 3, 4 and 6.
            v2_2.a(l9.a_2.D(2131230871, composer, 0), "", androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 18), V.X0_2Kt.getA((ColorScheme)composer.consume(z0_2.a)), composer, 432, 0);
         }

         return U8.C_2.a;
      case 2:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            v2_2.a(l9.a_2.D(2131231303, composer, 0), "", androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 24), V.X0_2Kt.getA((ColorScheme)composer.consume(z0_2.a)), composer, 432, 0);
         }

         return U8.C_2.a;
      case 3:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // Slots 3 and 4 read V.X0_2Kt.getS from the scheme, where slots 0, 1, 2 and 7 use
            // getA.
            v2_2.a(l9.a_2.D(2131233739, composer, 0), "", androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 16), V.X0_2Kt.getS((ColorScheme)composer.consume(z0_2.a)), composer, 432, 0);
         }

         return U8.C_2.a;
      case 4:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            v2_2.a(l9.a_2.D(2131233737, composer, 0), "", androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 16), V.X0_2Kt.getS((ColorScheme)composer.consume(z0_2.a)), composer, 432, 0);
         }

         return U8.C_2.a;
      case 5:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // The only slot that passes text instead of an image: the literal "PRO" comes first,
            // with nulls and zeros in most other arguments.
            F5_2.d("PRO", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         }

         return U8.C_2.a;
      case 6:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            // Passes "PRO" as the description and 0L where other slots pass a ColorScheme-derived
            // value, so this slot reads nothing from the theme.
            v2_2.a(l9.a_2.D(2131233557, composer, 0), "PRO", androidx.compose.foundation.layout.c_2.o(p0.r_2.b, 16), 0L, composer, 432, 8);
         }

         return U8.C_2.a;
      default:
         if ((((Number)changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            V.G_2.a.a(null, 0.0F, 0.0F, null, V.X0_2Kt.getA((ColorScheme)composer.consume(z0_2.a)), composer, 196608, 15);
         }

         return U8.C_2.a;
      }
   }
}
