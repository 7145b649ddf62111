/*
 * Creates three static c_2 objects at class initialisation, one around PaywallContent.SlotBase and
 * two around PermissionComposables lazy item content, each with its own integer key.
 */
package app.ai.suggestions;

import l0.jvm.c_2;

public abstract class PaywallComposables {
   public static final c_2 firstLambda;
   public static final c_2 secondLambda;
   public static final c_2 thirdLambda;

   static {
      firstLambda = new c_2(313865617, PaywallContent.SlotBase, false);
      secondLambda = new c_2(438467397, PermissionComposables.lazyItemPrimary, false);
      thirdLambda = new c_2(671530460, PermissionComposables.lazyItemSecondary, false);
   }
}
