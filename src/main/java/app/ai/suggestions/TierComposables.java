/*
 * Builds two static c_2 objects once, wrapping the SlotLabel and SlotPro PaywallContent singletons
 * with fixed keys.
 */
package app.ai.suggestions;

import l0.jvm.c_2;

public abstract class TierComposables {
   public static final c_2 firstLambda;
   public static final c_2 secondLambda;

   static {
      firstLambda = new c_2(2076356868, PaywallContent.SlotLabel, false);
      secondLambda = new c_2(1735525383, PaywallContent.SlotPro, false);
   }
}
